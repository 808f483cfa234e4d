/*
 * Pairs the CompletedJob it came from with an active flag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A job state built from a CompletedJob, reporting whether it is active.
 */
public interface JobState {
    CompletedJob getSource();

    boolean isActive();
}
