/*
 * Empty final class with no fields or methods.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class Placeholder {
}
