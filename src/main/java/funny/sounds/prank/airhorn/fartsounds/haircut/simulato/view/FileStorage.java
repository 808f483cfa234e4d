/*
 * Declares a file store keyed by Glide cache keys. getFile may return null when nothing is stored,
 * and putFile has a DiskCache.Writer fill an entry.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import androidx.annotation.Nullable;

import java.io.File;

public interface FileStorage {
    @Nullable
    public File getFile(Key key);

    public void putFile(Key key, DiskCache.Writer writer);

    interface Marker {
    }

}
