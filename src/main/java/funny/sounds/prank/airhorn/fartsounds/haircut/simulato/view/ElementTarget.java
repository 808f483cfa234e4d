/*
 * Marker annotation with no elements, allowed on parameters, methods and fields.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ElementTarget {
}
