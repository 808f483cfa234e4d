/*
 * A ClassValue that builds one ProducerHolder per Java class.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.JvmClassMappingKt;

/** LazyCompute's store: the first get for a class computes its serializer once and keeps it. */
public final class PerClassStore extends ClassValue<ProducerHolder> {
    public final LazyCompute<Object> owner;

    public PerClassStore(LazyCompute<Object> owner) {
        this.owner = owner;
    }

    @Override
    protected ProducerHolder computeValue(Class<?> type) {
        // The Java Class is turned into its Kotlin KClass because owner.compute takes a KClass;
        // ClassValue caches the result for each class.
        return new ProducerHolder<>(this.owner.compute.invoke(JvmClassMappingKt.getKotlinClass(type)));
    }
}
