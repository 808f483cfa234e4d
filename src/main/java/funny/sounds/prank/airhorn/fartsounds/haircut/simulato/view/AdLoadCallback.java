package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The callback of one banner load: a failure (a) or the loaded ad (c).
 */
public interface AdLoadCallback extends AdLoadListener<AdError2>, LoadCallback {
    void a(AdError2 error);

    void c(AdError2 ad);

    @Override
    default void onLoaded(AdItem ad) {
        c(ad);
    }

    @Override
    default void onFailed(AdError2 error) {
        a(error);
    }
}
