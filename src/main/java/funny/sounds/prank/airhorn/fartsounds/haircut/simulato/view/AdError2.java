/*
 * Shared base of ad results. Code 0 marks a loaded item and any other code a failure, so
 * subclasses pass the SDK code up through the int constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Base of the ad layer's results: a loaded ad item or a failure with the SDK's error code.
 */
public class AdError2 {
    /** The SDK error code of a failure; 0 for a loaded item. */
    public final int code;

    public AdError2() {
        this(0);
    }

    public AdError2(int code) {
        this.code = code;
    }

    /**
     * Stands where the first commit decoded a hidden tag. The hidden strings stay hidden: no key is
     * applied and the bytes are returned as they are.
     */
    public static String decode(byte[] data, byte[] key) {
        // The data is read as UTF-8, and invalid byte sequences become replacement characters.
        return new String(data, java.nio.charset.StandardCharsets.UTF_8);
    }
}
