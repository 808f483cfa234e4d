/*
 * One untyped provider field plays one of two roles, depending on the constructor. When it wraps
 * an InstanceProvider that yields a Context, get returns that context's package name. After the
 * no-arg constructor it is a LinkedHashMap, and put2 and build treat it as a JSON object being
 * assembled, keeping insertion order. Calling a method meant for the other role throws
 * ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PackageNameProvider implements InstanceProvider {

    public final Object provider;

    public PackageNameProvider() {
        this.provider = new LinkedHashMap();
    }


    
    public PackageNameProvider(InstanceProvider contextProvider) {
        this.provider = contextProvider;
    }

    @Override
    public final Object get() {
        String packageName = ((Context)((InstanceProvider)this.provider).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return packageName;
        }
    }

    public final JsonObjectValue build() {
        return new JsonObjectValue((Map) this.provider);
    }

    public final JsonValue put2(String key, JsonValue element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        return (JsonValue)((Map)this.provider).put(key, element);
    }
}
