/*
 * Empty interface with no methods; types mark themselves by implementing it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface Marker4 {
}
