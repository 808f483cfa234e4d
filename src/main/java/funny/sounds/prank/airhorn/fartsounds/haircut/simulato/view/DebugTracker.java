/*
 * Declares the three calls a debugger listener makes on a player tracker.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A player listener that MaxDebuggerListener notifies with three calls in a row. */
public interface DebugTracker {
    void prepare();

    void refresh();

    void report();
}
