/*
 * Empty final class with no fields, methods or declared constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class Placeholder2 {
}
