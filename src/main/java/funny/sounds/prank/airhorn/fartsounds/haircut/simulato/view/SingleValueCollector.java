package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class SingleValueCollector<T> implements ValueCollector {
    public final BottomSheetHolder<Object> result;

    public SingleValueCollector(BottomSheetHolder<Object> ref$ObjectRef) {
        result = ref$ObjectRef;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BottomSheetHolder<Object> bottomSheetHolder = this.result;
        // NO_VALUE means nothing collected yet, so the holder must start at NO_VALUE; a second
        // emission throws.
        if (bottomSheetHolder.value != ViewVisibility.NO_VALUE) {
            throw new IllegalArgumentException("Flow has more than one element".toString());
        }
        bottomSheetHolder.value = value;
        return Unit.INSTANCE;
    }
}
