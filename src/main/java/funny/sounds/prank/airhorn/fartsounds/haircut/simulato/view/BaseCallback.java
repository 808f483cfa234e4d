package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** One of the two halves that BannerCallbacks joins. */
public interface BaseCallback {
}
