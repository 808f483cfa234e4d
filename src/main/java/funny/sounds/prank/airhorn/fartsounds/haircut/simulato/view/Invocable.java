/*
 * Contract for calls taking a Kotlin class and an argument list.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.reflect.KClass;

import java.util.ArrayList;

public interface Invocable<T> {
    Object invoke(KClass context, ArrayList args);
}
