package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class PrimitiveArrayType extends ListDescriptor {
    public final String name;

    public PrimitiveArrayType(PrimitiveDescriptor primitive) {
        super(primitive);
        Checks.checkNotNullParameter(primitive, "primitive");
        // Example: a primitive named "Int" gives "IntArray".
        this.name = primitive.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
