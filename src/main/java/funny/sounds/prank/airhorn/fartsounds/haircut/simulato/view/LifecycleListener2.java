/*
 * Ad view listener variant that adds a single onDestroy callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface LifecycleListener2 extends AdViewListener {
	void onDestroy();
}
