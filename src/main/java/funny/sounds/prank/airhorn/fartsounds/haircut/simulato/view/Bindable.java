/*
 * Marks a parameter, method or field; it has no members and no @Retention, so it keeps Java's
 * default class-file retention and cannot be seen through reflection at runtime.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface Bindable {
}
