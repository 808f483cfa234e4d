/*
 * Adds nothing to Tag; implementing it equals implementing Tag.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface ExtendedMarker extends Tag { }
