/*
 * Marker interface with no methods; it places no requirement on implementers.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Marker5 { }
