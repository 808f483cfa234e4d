/*
 * Final class that declares no fields, methods or constructors.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class EmptyHolder {
}
