/*
 * Holds a scheduler config made of a store and a map of values per priority.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/** The scheduler config built from a clock and one ConfigValueImpl per Priority. */
public class DefaultSchedulerConfig extends SchedulerConfig {
    public final ConfigStore clock;
    /**
     * A raw map, stored as given and not copied.
     */
    public final Map values;

    public DefaultSchedulerConfig(ConfigStore clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
