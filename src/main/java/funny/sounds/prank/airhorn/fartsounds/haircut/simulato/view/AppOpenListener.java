package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Hook for the screens around an app-open ad; none is set.
 */
public interface AppOpenListener {
}
