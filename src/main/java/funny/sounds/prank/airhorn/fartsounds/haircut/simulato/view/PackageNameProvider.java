package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds either a context provider, for reading the package name, or a linked map, for building a
 * JSON object; each method assumes the matching constructor was used.
 */
public final class PackageNameProvider implements InstanceFactory {

    public final Object provider;

    public PackageNameProvider() {
        this.provider = new LinkedHashMap();
    }


    
    public PackageNameProvider(ContextProvider contextProvider) {
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        // Only valid on an instance built with a ContextProvider; otherwise the cast fails.
        String packageName = ((Context)((ContextProvider)this.provider).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }

    public final JsonObjectValue build() {
        return new JsonObjectValue((Map) this.provider);
    }

    /**
     * Returns the value previously stored under the key, or null; insertion order is kept by the
     * linked map.
     */
    public final JsonValue put2(String key, JsonValue element) {
        Intrinsics.e(key, "key");
        Intrinsics.e(element, "element");
        return (JsonValue)((Map)this.provider).put(key, element);
    }
}
