/*
 * Loads typefaces from the app's fonts asset folder and caches them by file name in one shared
 * map, which also serves as the lock.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public final class TypefaceCache {
    public static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

    /**
     * A name not yet cached is loaded from fonts/<name>. If loading throws, null is returned and
     * nothing is stored, so the next call tries again. The lock is held while loading, so two
     * threads cannot load the same name at once.
     */
    public static Typeface loadTypeface(Context context, String str) {
        SimpleArrayMap<String, Typeface> simpleArrayMap = typefaceCache;
        synchronized (simpleArrayMap) {
            if (!simpleArrayMap.containsKey(str)) {
                try {
                    Typeface typefaceCreateFromAsset = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", str));
                    simpleArrayMap.put(str, typefaceCreateFromAsset);
                    return typefaceCreateFromAsset;
                } catch (RuntimeException unused) {
                    return null;
                }
            }
            return simpleArrayMap.get(str);
        }
    }
}
