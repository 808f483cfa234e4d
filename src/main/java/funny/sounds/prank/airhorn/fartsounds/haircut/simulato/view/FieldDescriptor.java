/*
 * A field name plus a raw property Map, stored as given, with no check and no copy.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.Map;

/** A named field with its properties (annotation type to value). */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
