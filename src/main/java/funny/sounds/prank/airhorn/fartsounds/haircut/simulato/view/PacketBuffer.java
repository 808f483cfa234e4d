/*
 * Holds a packet's bytes with a read cursor that starts at 0 and an end bound that starts at the
 * array length.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The bytes of a packet with a read position and a limit. */
public final class PacketBuffer {
    public byte[] data;
    public int position;
    public int limit;

    public PacketBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void setPosition(int position) {
        // position may equal limit, which marks every byte as read; a negative position or one
        // past limit throws.
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }
}
