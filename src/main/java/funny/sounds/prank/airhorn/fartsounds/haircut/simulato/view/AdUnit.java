package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * One ad slot: its ad unit id and its load state (-1 none, 0 loading, 1 loaded, 2 shown), with the
 * times of the last request and the last load, after which a loaded ad expires.
 */
public final class AdUnit {
    public static final int STATE_NONE = -1;
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_SHOWN = 2;

    public final String name;
    public String unitId;
    public long expiryMillis;
    private int state = STATE_NONE;
    private long loadTime;
    private long requestTime;

    public AdUnit(String name, String unitId, long expiryMillis) {
        this.name = name;
        this.unitId = unitId;
        this.expiryMillis = expiryMillis;
    }

    public String getId() { return unitId; }

    public String getUnitId() { return unitId; }

    public void setUnitId(String unitId) { this.unitId = unitId; }

    public synchronized int getState() { return state; }

    public synchronized void setState(int state) { this.state = state; }

    public synchronized void markPending() { state = STATE_LOADING; }

    public synchronized void markRequested() { state = STATE_LOADING; }

    public synchronized void markLoaded(long now) {
        state = STATE_LOADED;
        loadTime = now;
    }

    public synchronized void markLoaded() { state = STATE_LOADED; }

    public synchronized void markShown() { state = STATE_SHOWN; }

    public synchronized long getLoadTime() { return loadTime; }

    public synchronized void setLoadTime(long time) { loadTime = time; }

    public synchronized void setRequestTime(long time) { requestTime = time; }

    public synchronized long getRequestTime() { return requestTime; }

    /** Time of the last load, or of the last request while nothing has loaded. */
    public synchronized long getTimestamp() { return loadTime != 0 ? loadTime : requestTime; }

    /** The last load (kind 1) or request (other kinds); null before any. */
    public synchronized AdRecord getRecord(int kind) {
        long time = kind == 1 ? loadTime : requestTime;
        return time == 0 ? null : new AdRecord(kind, time);
    }

    public synchronized void setTimeout(long millis) { expiryMillis = millis; }

    public synchronized void setExpiryMillis(long millis) { expiryMillis = millis; }

    /** A loaded ad counts only until expiryMillis after its load. */
    public synchronized boolean isFresh(long now) {
        return state == STATE_LOADED && now - loadTime < expiryMillis;
    }

    /** True while the loaded ad has expired. */
    public synchronized boolean isSuppressed() { return !isFresh(System.currentTimeMillis()); }
    public synchronized void setLastRequest(long time) { requestTime = time; }
    public synchronized void setLastLoaded(long time) { loadTime = time; }
    /** The last request (kind 1) or load (other kinds); null before any. */
    public synchronized UnitEntry getEntry(int kind) {
        long time = kind == 1 ? requestTime : loadTime;
        return time == 0 ? null : new UnitEntry(kind, time);
    }
    /** The tag under which debug lines of the unit are logged; empty: none. */
    public String debugTag = "";
    public void setDebugTag(String tag) { debugTag = tag == null ? "" : tag; }
    public void log(String message) {
        if (!debugTag.isEmpty()) android.util.Log.d(debugTag, String.valueOf(message));
    }
    @Override
    public String toString() { return name; }
}
