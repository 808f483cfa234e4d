/*
 * Static wrappers around single platform calls for color lookup, timed audio writes and print
 * duplex settings.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.res.Resources;
import android.media.AudioTrack;
import android.print.PrintAttributes;

import java.nio.ByteBuffer;

public final class PlatformCompatHelper {
    public static int getColorCompat(Resources resources, int i) {
        // A null theme means theme attributes are not resolved for the color.
        return resources.getColor(i, null);
    }

    public static int writeBuffer(AudioTrack track, ByteBuffer audioBuffer, int sizeInBytes, long timestamp) {
        // Non-blocking mode returns at once and may write fewer than sizeInBytes; timestamp is in
        // nanoseconds.
        return track.write(audioBuffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int i) {
        builder.setDuplexMode(i);
    }
}
