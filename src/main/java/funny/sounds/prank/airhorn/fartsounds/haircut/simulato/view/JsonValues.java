/*
 * Parsing helpers over Android's streaming JsonReader; parseList consumes one whole array of point
 * arrays.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads JSON values of animation files. */
public final class JsonValues {
    private JsonValues() {
    }

    /** Reads an array of [x, y] arrays into points, each coordinate multiplied by scale. */
    public static List<PointF> parseList(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Only nested arrays are read. For example, [[1,2],[3,4,5]] with scale 2 gives the points
        // (2,4) and (6,8), and the extra 5 is skipped.
        while (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values past y, such as a third coordinate, are skipped so that the reader reaches
            // the end of the inner array.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            points.add(new PointF(x * scale, y * scale));
        }
        reader.endArray();
        return points;
    }
}
