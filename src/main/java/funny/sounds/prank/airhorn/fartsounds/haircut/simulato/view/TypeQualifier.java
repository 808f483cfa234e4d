/*
 * Marker annotation with no members, kept at runtime and usable on type declarations and type
 * uses.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.TYPE_USE})
public @interface TypeQualifier {

}
