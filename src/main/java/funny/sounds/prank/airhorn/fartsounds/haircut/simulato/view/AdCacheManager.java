/*
 * Contract for keeping full-screen ads per unit: marking a request, then reading, removing and
 * clearing the cached result.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Keeps the loaded full-screen ad of each unit.
 */
public interface AdCacheManager {
    void clearAd(AdUnit unit);

    void onAdRequested(AdUnit unit);

    AdResult getCachedAd(AdUnit unit);

    void removeCachedAd(AdUnit unit);
}
