/*
 * onAdReady has an empty default, so implementers need to handle only failure and completion.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Hears the steps of one show: the ad ready, a failure, and the end (true once shown and closed).
 */
public interface ShowCallback {
    default void onAdReady(AdResult ad) {}

    void onAdFailed(AdError2 error);

    void onAdComplete(boolean shown);
}
