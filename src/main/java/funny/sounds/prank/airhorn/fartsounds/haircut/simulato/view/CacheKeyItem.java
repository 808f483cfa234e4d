/*
 * Wraps one remote-config key, stored as path and fixed at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A cacheable item named by its remote-config key.
 */
public final class CacheKeyItem implements CacheableItem {
    public final String path;

    public CacheKeyItem(String path) {
        this.path = path;
    }
}
