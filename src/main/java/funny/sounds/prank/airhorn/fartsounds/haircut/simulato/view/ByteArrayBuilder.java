/*
 * Accumulates bytes in a growable array whose first position entries are the valid data.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Arrays;

/** Collects byte elements while ByteArraySerializer reads; as BooleanArrayBuilder for byte. */
public final class ByteArrayBuilder extends PrimitiveArrayBuilder<byte[]> {
    public int position;
    public byte[] buffer;

    public ByteArrayBuilder(byte[] bufferWithData) {
        this.buffer = bufferWithData;
        // The given array counts as already full, so position starts at its length and new bytes
        // go after it.
        this.position = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int i) {
        if (this.buffer.length < i) {
            // Grows to at least double the current length. For example, asking for 10 bytes with a
            // 4-byte buffer gives 10, and asking for 11 with a 10-byte buffer gives 20.
            this.buffer = Arrays.copyOf(this.buffer, Math.max(i, this.buffer.length * 2));
        }
    }

    @Override
    public final Object build() {
        // Copies only the first position bytes, so spare capacity never appears in the result.
        return Arrays.copyOf(this.buffer, this.position);
    }
}
