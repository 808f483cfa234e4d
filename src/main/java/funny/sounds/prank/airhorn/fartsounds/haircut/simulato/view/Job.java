/*
 * Lets callers get a Job view of the object and ask whether it is active.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * State of a job that can report whether it is active and give the list it is kept in.
 */
public interface Job {
    Job self();

    boolean isActive();
}
