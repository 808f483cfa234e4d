/*
 * Holds a public, mutable scheduler reference that other code sets and reads directly.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Retries uploads through a scheduler. */
public class RetryController {
    public WorkScheduler scheduler;
}
