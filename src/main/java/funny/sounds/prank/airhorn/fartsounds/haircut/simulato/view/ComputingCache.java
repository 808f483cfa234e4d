/*
 * Caches serializers by class and list of type arguments. The class selects an entry in a
 * per-class cache, and inside that entry a concurrent map keyed by the argument list holds the
 * outcome of the compute function. Failures are wrapped as a failure result and cached as well, so
 * a type that cannot be built is not computed again.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ComputingCache<T> implements Invocable<T>
{
    public final ClassCache cache;
    public final Function2<KClass<Object>, List<? extends KType>, KSerializer<T>> compute;
    
    public ComputingCache(final Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends KSerializer<T>> compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        this.compute = (Function2<KClass<Object>, List<? extends KType>, KSerializer<T>>)(Function2)compute;
        this.cache = new ClassCache();
    }
    
    @Override
    public final Object invoke(final KClass typeClass, final ArrayList list) {
        // The argument list is the key inside the per-class map, so one class with different type
        // arguments gets separate entries.
        final ConcurrentHashMap concurrentHashMap = ((ClassCacheEntry)this.cache.get(JvmClassMappingKt.getJavaClass(typeClass))).entries;
        Object o;
        if ((o = concurrentHashMap.get(list)) == null) {
            Object o2;
            try {
                o2 = (KSerializer<T>)this.compute.invoke(typeClass, list);
            }
            catch (Throwable e) {
                // An exception becomes a stored failure value instead of propagating, so the
                // caller receives it as the returned value.
                o2 = CoroutineResults.failure(e);
            }
            o = new Result<>(o2);
            // Two threads may compute the same key at the same time; putIfAbsent keeps the result
            // stored first, and the losing thread returns that result, so every caller sees one
            // value per key.
            final Object putIfAbsent = concurrentHashMap.putIfAbsent(list, o);
            if (putIfAbsent != null) {
                o = putIfAbsent;
            }
        }
        return ((Result)o).value;
    }
}
