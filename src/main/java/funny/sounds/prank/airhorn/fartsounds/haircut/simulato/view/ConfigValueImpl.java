/*
 * Holds the immutable scheduling values of one priority, built with a mutable Builder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Set;

/** The delay, the longest delay and the flags of one priority's uploads. */
public class ConfigValueImpl {
    /**
     * Units are whatever the caller uses; nothing here converts them.
     */
    public final long delay;
    public final long maxDelay;
    /**
     * Stored as given, with no copy, so later changes to the set are visible through this field.
     */
    public final Set flags;

    public ConfigValueImpl(long delay, long maxDelay, Set flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }

    /**
     * Any field left unset gives 0 for the delays and null for flags.
     */
    public static class Builder {
        public Set flags;
        public long delay;
        public long maxDelay;

        public ConfigValueImpl build() {
            return new ConfigValueImpl(delay, maxDelay, flags);
        }
    }
}
