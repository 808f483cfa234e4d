/*
 * Base settings for an ad manager, kept in public mutable fields, plus one retry counter shared by
 * every caller of canRetry.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of an ad manager: whether ads are kept per unit (else per container tag), the overlay
 * check mode (0 none, 1 windows+drawer+keyboard, 2 drawer, 3 windows, 4 keyboard), the requests
 * loaded one after another at start, the delay of a scheduled load, how long a shown ad may stay
 * before it is refreshed, and how many failed loads are retried.
 */
public abstract class AdConfig2<PL> extends AbstractCacheRule {
    public boolean byUnit = false;
    public int mode = 0;
    public final List<PL> requests = new ArrayList<>();
    public final List<PL> entries = new ArrayList<>();
    /**
     * Thirty seconds in milliseconds.
     */
    public long delay = 30_000L;
    /**
     * Sixty seconds in milliseconds.
     */
    public long refreshInterval = 60_000L;
    public int maxRetries = 1;
    private int retries;

    public long getRefreshInterval() {
        return refreshInterval;
    }

    /** True while fewer than maxRetries retries were made. */
    public synchronized boolean canRetry(Object settings) {
        // Post-increment counts every call, including refusals. With maxRetries 1, the first call
        // compares 0 < 1 and returns true; the second compares 1 < 1 and returns false.
        return retries++ < maxRetries;
    }
}
