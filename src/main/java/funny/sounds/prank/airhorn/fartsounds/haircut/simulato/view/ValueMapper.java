/*
 * Identity transform: apply casts its input to MappedValue and returns it unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class ValueMapper implements ValueTransform {
    public final ValueMapperSource owner;

    public ValueMapper(ValueMapperSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        MappedValue value = (MappedValue) o;
        // getClass() throws a NullPointerException when owner is null, so a null owner fails on
        // the first apply.
        this.owner.getClass();
        return value;
    }
}
