/*
 * Collects booleans into a growable array while a boolean array is being decoded. position counts
 * the filled slots, and buffer may be longer than that. build trims the result to exactly position
 * elements.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BooleanArrayBuilder extends PrimitiveArrayBuilder<boolean[]> {

    /**
     * Number of filled slots and the index of the next write. It starts at the length of the seed
     * array, so the seed's contents count as data.
     */
    public int position;

    public boolean[] buffer;

    public BooleanArrayBuilder(boolean[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.position = bufferWithData.length;
        // Reserves room for at least 10 elements. An empty seed therefore starts with a 10-slot
        // buffer.
        ensureCapacity(10);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    // Grows the buffer to at least twice its size when it is too small.
    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.buffer;
        if (zArr.length < i) {
            // New size is max(requested, 2 × current). Example: length 3 with 4 requested grows to
            // 6, and length 10 with 25 requested grows to 25.
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            boolean[] copyOf = Arrays.copyOf(zArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final Object build() {
        // Copies only the filled prefix. A 10-slot buffer holding 3 values yields a 3-element
        // array.
        boolean[] copyOf = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }
}
