/*
 * Caches serializers per class: get turns the KClass into its Java class, looks that class up in a
 * PerClassStore and returns the producer held by the stored ProducerHolder. The compute function
 * is kept as given; the cast only widens its generic types.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.SerializerCache;

public final class LazyCompute<T> implements SerializerCache<T> {
    public final Callback1<KClass<?>, KSerializer<T>> compute;
    public final PerClassStore cache;

    public LazyCompute(Callback1<? super KClass<?>, ? extends KSerializer<T>> callback1) {
        Intrinsics.checkNotNullParameter(callback1, "compute");
        this.compute = (Callback1<KClass<?>, KSerializer<T>>) (Callback1) callback1;
        this.cache = new PerClassStore((LazyCompute<Object>) this);
    }

    @Override
    public final KSerializer<T> get(KClass<Object> kClass) {
        return ((ProducerHolder) this.cache.get(JvmClassMappingKt.getJavaClass(kClass))).producer;
    }
}
