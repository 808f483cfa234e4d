/*
 * Pairs a log source name with its list of dropped events. The list is raw and is stored exactly
 * as passed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/** The events dropped for one log source. */
public final class LogEventWrapper {
    public final String logSource;
    public final List logEventDropped;

    public LogEventWrapper(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
