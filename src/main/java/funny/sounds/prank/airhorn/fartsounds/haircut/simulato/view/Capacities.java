/*
 * Sizes a StringBuilder up front as the text's length plus the characters to be appended; for
 * example, a 5-character text with 3 extra gives 8.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * StringBuilder capacity helpers.
 */
public final class Capacities {
    /**
     * The length of text plus the extra characters to be appended.
     */
    public static int estimate(String text, int extra) {
        return text.length() + extra;
    }
}
