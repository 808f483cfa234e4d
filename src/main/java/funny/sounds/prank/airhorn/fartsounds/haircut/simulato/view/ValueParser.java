/*
 * Declares parseShape, which reads one value from a JsonReader and returns it as a plain Object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.util.JsonReader;

import java.io.IOException;

/** Parses one animation value from JSON, scaling its lengths by scale. */
public interface ValueParser {
    Object parseShape(JsonReader jsonReader, float scale) throws IOException;
}
