/*
 * One shared INSTANCE holds firstDrawSeen. Because the flag is an AtomicBoolean, it can be
 * switched exactly once across threads with compareAndSet.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.atomic.AtomicBoolean;

/** App start-up milestones. */
public final class StartupTracker {
    public static final StartupTracker INSTANCE = new StartupTracker();
    public final AtomicBoolean firstDrawSeen = new AtomicBoolean();

    public static StartupTracker getInstance() {
        return INSTANCE;
    }
}
