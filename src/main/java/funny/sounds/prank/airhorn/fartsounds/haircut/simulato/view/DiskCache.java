/*
 * Marker types only: neither the cache nor its Factory declares any method.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Disk cache role; DiskCacheFactory names the cache a factory creates.
 */
public interface DiskCache {
    interface Factory {
    }
}
