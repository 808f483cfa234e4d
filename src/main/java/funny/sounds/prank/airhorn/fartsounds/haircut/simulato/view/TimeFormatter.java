/*
 * Turns a millisecond count into a zero-padded clock label, and formatDuration picks the two-part
 * or three-part form by the one-hour bound.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Locale;

/**
 * Play times as labels: "m:ss" below an hour and "h:mm:ss" from an hour on (times in ms).
 */
public final class TimeFormatter {
    public static final int UNIT = 1000;

    private TimeFormatter() {
    }

    public static String formatDuration(long millis) {
        return millis >= 3_600_000L ? formatLong(millis) : formatShort(millis);
    }

    public static String formatShort(long millis) {
        // Integer division drops the leftover milliseconds, so 1999 ms becomes 1 s and shows as
        // 00:01.
        long seconds = millis / UNIT;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatLong(long millis) {
        long seconds = millis / UNIT;
        // Worked case: 3_725_000 ms is 3725 s, which is 1 h, 62 % 60 = 2 min and 5 s, giving
        // 01:02:05.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
