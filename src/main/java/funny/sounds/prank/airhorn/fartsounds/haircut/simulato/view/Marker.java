/*
 * Empty interface that declares no methods, so implementing it adds no behaviour.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Marker {
}
