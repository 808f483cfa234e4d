/*
 * Builds a 22-character random ID from the 128 bits of a UUID plus one extra byte, Base64-encoded.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    @NonNull
    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(new byte[17]);
        byteBufferWrap.putLong(uuid.getMostSignificantBits());
        byteBufferWrap.putLong(uuid.getLeastSignificantBits());
        byte[] bArrArray = byteBufferWrap.array();
        byte b = bArrArray[0];
        // Byte 0 is copied to byte 16, then keeps only its low four bits under a fixed 0111 high
        // nibble.
        bArrArray[16] = b;
        bArrArray[0] = (byte) ((b & lowNibbleMask) | versionBits);
        // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING; 17 bytes encode to 23 characters, and
        // the first 22 are kept.
        return new String(Base64.encode(bArrArray, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
