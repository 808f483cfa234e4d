/*
 * Single-method listener that receives player events one at a time.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Hears one player event. */
public interface EventCallback {
    void onEvent(PlayerEvents.Event event);
}
