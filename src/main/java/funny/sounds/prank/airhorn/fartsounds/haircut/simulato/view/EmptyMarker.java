/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class EmptyMarker {}
