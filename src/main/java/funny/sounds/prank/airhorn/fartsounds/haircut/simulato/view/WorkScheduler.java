/*
 * Declares schedule, which takes a Destination and an attempt number.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Schedules the upload of a destination's events. */
public interface WorkScheduler {
    void schedule(Destination destination, int attempt);
}
