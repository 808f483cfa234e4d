/*
 * Holds a field name and a raw Map of properties. Both are stored as given, with no null check and
 * no copy.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/** A named field with its properties (annotation type to value). */
public final class EncodedField {
    public final String name;
    public final Map properties;

    public EncodedField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
