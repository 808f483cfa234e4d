/*
 * Final class with no fields or methods, only the implicit constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class Placeholder3 {
}
