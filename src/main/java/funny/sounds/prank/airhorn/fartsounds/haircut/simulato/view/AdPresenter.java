/*
 * Single-method contract, so a lambda can implement it, as AdRegistry does.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.basic.lib.basic.BasicActivityNotBinding;

/**
 * Shows a full-screen ad in a screen; the listener hears the result and when to go on.
 */
public interface AdPresenter {
    void show(BasicActivityNotBinding activity, AdEventListener listener);
}
