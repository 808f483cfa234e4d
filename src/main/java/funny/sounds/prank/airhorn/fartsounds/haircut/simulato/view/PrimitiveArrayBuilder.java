/*
 * Abstract builder that reports its write position, grows on request, and builds the finished
 * array.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Stands for kotlinx-serialization's PrimitiveArrayBuilder, whose members are Kotlin-internal:
 * a growable buffer that a primitive array is read into.
 */
public abstract class PrimitiveArrayBuilder<Array> {
    public abstract int getPosition();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract Object build();

    // Makes room for one more element after the current position.
    public static void ensureCapacityForNext(PrimitiveArrayBuilder builder) {
        // For position 5, this asks for capacity 6, which leaves room to write index 5.
        builder.ensureCapacity(builder.getPosition() + 1);
    }
}
