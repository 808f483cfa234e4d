/*
 * decode ignores key and returns data read as UTF-8. Byte sequences that are not valid UTF-8
 * become replacement characters instead of causing an error.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Stands where the first commit decoded a hidden string. The hidden strings stay hidden: no key is
 * applied and the bytes are returned as they are (see AdError2.decode).
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
