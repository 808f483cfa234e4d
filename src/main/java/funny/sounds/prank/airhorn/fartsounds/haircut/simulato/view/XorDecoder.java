/*
 * A static pass-through that hands both byte arrays to AdError2.decode and returns its string.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Stands where the first commit decoded its hidden strings. The hidden strings stay hidden: no key
 * is applied and the bytes are returned as they are.
 */
public final class XorDecoder {
    private XorDecoder() {}

    public static String decode(byte[] data, byte[] key) {
        return AdError2.decode(data, key);
    }
}
