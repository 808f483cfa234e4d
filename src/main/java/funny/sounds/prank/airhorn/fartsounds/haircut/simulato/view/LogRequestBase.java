/*
 * Describes a request's wall-clock and uptime timestamps in milliseconds, its client, its source
 * as both a number and a name, its events and its tier. The source number is a boxed Integer, so
 * it may be null.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/** A request carrying log events. */
public abstract class LogRequestBase {
    public abstract long getRequestTimeMs();

    public abstract long getRequestUptimeMs();

    public abstract ClientInfo getClientInfo();

    public abstract Integer getLogSource();

    public abstract String getLogSourceName();

    public abstract List<LogEvent> getLogEvents();

    public abstract QosTier getQosTier();
}
