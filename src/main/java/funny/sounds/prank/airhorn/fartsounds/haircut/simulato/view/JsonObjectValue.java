/*
 * Keeps the map it is given without copying, so the map's order and any later changes to it show
 * through content.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/** A JSON object: its members by name, in the order of the given map. */
public final class JsonObjectValue extends JsonValue {
    public final Map<String, JsonValue> content;

    public JsonObjectValue(Map<String, JsonValue> content) {
        this.content = content;
    }
}
