/*
 * Declares a single no-argument callback that is invoked when some action occurs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public interface ActionCallback {
	void onAction();
}
