/*
 * Listener that the full-screen ad code reports to when a show attempt ends; it keeps no state.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Hears how showing a full-screen ad ended: a failure, then whether it was shown and closed.
 */
public interface DisplayCallback {
    void onFailed(AdError2 error);

    void onComplete(boolean shown);
}
