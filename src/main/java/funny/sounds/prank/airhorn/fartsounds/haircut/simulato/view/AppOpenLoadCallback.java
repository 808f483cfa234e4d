package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Hears whether an app-open ad loaded.
 */
public interface AppOpenLoadCallback extends LoadCallback {
}
