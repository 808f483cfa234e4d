/*
 * Static-only entry point for setting up a secondary process.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Application;

/**
 * Sets up, in a secondary process, the remote config that the main process sets up at start.
 */
public final class ProcessInitializer {
    /**
     * The private constructor means no instances are created.
     */
    private ProcessInitializer() {}

    public static void initialize(Application app) {
        // The result is not kept and app is not read, so this call matters only for what
        // getInstance does.
        ClockProvider.getInstance();
    }
}
