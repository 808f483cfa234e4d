package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class LazyCompute<T> implements TypeResolver<T> {
    public final Callback1<KotlinClass<?>, ComputedValue<T>> compute;
    public final PerClassStore cache;

    public LazyCompute(Callback1<? super KotlinClass<?>, ? extends ComputedValue<T>> callback1) {
        Intrinsics.e(callback1, "compute");
        this.compute = (Callback1<KotlinClass<?>, ComputedValue<T>>) (Callback1) callback1;
        // The store is given this instance. resolve reads per-class entries from it.
        this.cache = new PerClassStore((LazyCompute<Object>) this);
    }

    @Override
    public final ComputedValue<T> resolve(KotlinClass<Object> kClass) {
        // The Java class of kClass is the lookup key.
        return ((ProducerHolder) this.cache.get(ClassMapping.javaClassOf(kClass))).producer;
    }
}
