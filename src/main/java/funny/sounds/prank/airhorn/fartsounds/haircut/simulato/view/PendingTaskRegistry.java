/*
 * Shared set of completion sources that have not finished.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.HashSet;

/** Completion sources whose tasks have not finished yet, guarded by lock. */
public class PendingTaskRegistry {
    public final Object lock = new Object();
    /**
     * The set does no locking of its own; every access must hold lock.
     */
    public final HashSet pendingSources = new HashSet();
}
