package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Hears of the ad view that AdViewAttacher attaches. */
public interface AdViewCallback {
}
