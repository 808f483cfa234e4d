/*
 * Marker interface that adds no members beyond those of LoadCallback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface ContextMarker extends LoadCallback {
}
