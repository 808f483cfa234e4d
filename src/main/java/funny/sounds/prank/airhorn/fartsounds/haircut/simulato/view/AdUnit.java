package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * One ad slot: its ad unit id and its load state (-1 none, 0 loading, 1 loaded, 2 shown), with the
 * time of the last load, after which a loaded ad expires.
 */
public final class AdUnit {
    public static final int STATE_NONE = -1;
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_SHOWN = 2;

    public final String name;
    public final String unitId;
    public final long expiryMillis;
    private int state = STATE_NONE;
    private long loadTime;

    public AdUnit(String name, String unitId, long expiryMillis) {
        this.name = name;
        this.unitId = unitId;
        this.expiryMillis = expiryMillis;
    }

    public String getId() { return unitId; }

    public String getUnitId() { return unitId; }

    public synchronized int getState() { return state; }

    public synchronized void setState(int state) { this.state = state; }

    public synchronized void markPending() { state = STATE_LOADING; }

    public synchronized void markLoaded(long now) {
        state = STATE_LOADED;
        loadTime = now;
    }

    public synchronized void markShown() { state = STATE_SHOWN; }

    public synchronized long getLoadTime() { return loadTime; }

    /** A loaded ad counts only until expiryMillis after its load. */
    public synchronized boolean isFresh(long now) {
        return state == STATE_LOADED && now - loadTime < expiryMillis;
    }

    @Override
    public String toString() { return name; }
}
