/*
 * hasText is false for null, empty and whitespace-only text; for example, hasText("  ") is false.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Text checks of the ad layer.
 */
public final class StringUtils2 {
    private StringUtils2() {}

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
