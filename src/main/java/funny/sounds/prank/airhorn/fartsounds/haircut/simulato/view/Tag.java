/*
 * Declares an empty marker interface with no methods.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Tag {}
