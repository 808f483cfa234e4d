/*
 * Reports either outcome of a load. onLoadFailed just forwards to onFailed, so implementers only
 * need to write onFailed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Hears whether a slot's ad loaded or failed.
 */
public interface LoadCallback {
    void onLoaded(AdItem ad);

    void onFailed(AdError2 error);

    default void onLoadFailed(AdError2 error) {
        onFailed(error);
    }
}
