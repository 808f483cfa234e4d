/*
 * Extracts the trailing number from a sound file's name and offers it raw for logging or with a
 * leading space for display. All three methods go through keyFor, so they agree on what counts as
 * a number.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Labels a bundled sound by its file name: "Air Horn-3.MP3" is sound 3 of its group, while a file
 * without a "-number" part, such as "AWP.MP3", has no number.
 */
public final class ImagePreloader {
    private ImagePreloader() {}

    /** The sound's number within its group, or "" when the file name has none. */
    public static String keyFor(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        // A dot at index 0, or no dot at all, keeps the whole name. Trace "Air Horn-3.MP3": the
        // base is "Air Horn-3", the text after the last '-' is "3", and it is all digits, so the
        // result is "3". "AWP.MP3" has no '-', so the whole base "AWP" is tested and rejected.
        String base = dot > 0 ? path.substring(0, dot) : path;
        String number = base.substring(base.lastIndexOf('-') + 1);
        return !number.isEmpty() && number.chars().allMatch(Character::isDigit) ? number : "";
    }

    /** The label logged for the sound: its number. */
    public static String toLabel(String path) {
        return keyFor(path);
    }

    /** The suffix put after the sound's title on screen, " 3", or "" when it has no number. */
    public static String formatTime(String path) {
        String number = keyFor(path);
        return number.isEmpty() ? "" : " " + number;
    }
}
