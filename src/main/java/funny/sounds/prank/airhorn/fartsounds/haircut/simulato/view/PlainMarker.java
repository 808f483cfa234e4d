/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface PlainMarker {}
