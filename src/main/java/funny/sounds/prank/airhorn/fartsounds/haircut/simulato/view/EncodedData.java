/*
 * Immutable pairing of a payload encoding with its raw bytes; it can only be built with both
 * present.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An event's payload: its bytes and the encoding they are in. */
public final class EncodedData {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedData(PayloadEncoding encoding, byte[] bytes) {
        // A null in either argument fails here with NullPointerException, so later readers can
        // rely on both fields being set. The array is stored as passed and is not copied.
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
