/*
 * Disk cache factory that keeps the given context and a fixed cache name,
 * image_manager_disk_cache.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

public final class DiskCacheFactory implements DiskCache.Factory
{
    public final Context context;
    public final String cacheName;
    
    public DiskCacheFactory(final Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}
