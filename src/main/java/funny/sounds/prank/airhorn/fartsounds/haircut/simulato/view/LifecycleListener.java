/*
 * Callback pair that receives start and stop notifications from whatever calls it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface LifecycleListener {
    void onStart();
    void onStop();
}
