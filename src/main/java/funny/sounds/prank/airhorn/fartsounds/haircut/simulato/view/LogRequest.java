/*
 * Immutable value object for one log request. It carries wall-clock and uptime timestamps, client
 * info, a numeric log source and a source name, the events, and a QoS tier. Equality and hashing
 * cover all seven fields and read the other object through the LogRequestBase getters, so another
 * implementation holding the same values is equal. The no-argument constructor always throws, so
 * every instance comes from the full constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<LogEvent> logEvents;
    public final QosTier qosTier;

    /**
     * logEvents is a raw List stored as given, so later changes to the caller's list show through
     * and alter equality and hash.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource,
            String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    public LogRequest() {
        // throw null raises a NullPointerException, so this constructor can never complete.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LogRequestBase, not just this class, and compares through the other side's
        // getters.
        if (obj instanceof LogRequestBase) {
            LogRequestBase other = (LogRequestBase) obj;
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
                ClientInfo info = this.clientInfo;
                // Each nullable field matches when both sides are null or equals() agrees; the
                // first mismatch ends in false.
                if (info == null ? other.getClientInfo() == null : info.equals(other.getClientInfo())) {
                    Integer source = this.logSource;
                    if (source == null ? other.getLogSource() == null : source.equals(other.getLogSource())) {
                        String sourceName = this.logSourceName;
                        if (sourceName == null ? other.getLogSourceName() == null : sourceName.equals(other.getLogSourceName())) {
                            List<LogEvent> events = this.logEvents;
                            if (events == null ? other.getLogEvents() == null : events.equals(other.getLogEvents())) {
                                QosTier tier = this.qosTier;
                                if (tier == null ? other.getQosTier() == null : tier.equals(other.getQosTier())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long requestTime = this.requestTimeMs;
        long uptime = this.requestUptimeMs;
        // Each step multiplies the running value by 1000003 and XORs in the next field's hash, and
        // a long is folded to an int by XORing its two halves. For requestTimeMs 0 this gives
        // 1000003*1000003, which wraps to -721379959; uptime 0 XORs in 0 and leaves it unchanged.
        int timeHash = (((int) (requestTime ^ (requestTime >>> 32))) ^ 1000003) * 1000003;
        int uptimeHash = ((int) (uptime ^ (uptime >>> 32))) ^ timeHash;
        ClientInfo info = this.clientInfo;
        int infoHash = (uptimeHash * 1000003) ^ (info == null ? 0 : info.hashCode());
        Integer source = this.logSource;
        int sourceHash = (infoHash * 1000003) ^ (source == null ? 0 : source.hashCode());
        String sourceName = this.logSourceName;
        int sourceNameHash = (sourceHash * 1000003) ^ (sourceName == null ? 0 : sourceName.hashCode());
        List<LogEvent> events = this.logEvents;
        int eventsHash = (sourceNameHash * 1000003) ^ (events == null ? 0 : events.hashCode());
        QosTier tier = this.qosTier;
        // A null field contributes 0, matching the null handling in equals.
        return (eventsHash * 1000003) ^ (tier != null ? tier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    @Nullable
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    @Nullable
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    @Nullable
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    @Nullable
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    @Nullable
    public final QosTier getQosTier() {
        return this.qosTier;
    }
}
