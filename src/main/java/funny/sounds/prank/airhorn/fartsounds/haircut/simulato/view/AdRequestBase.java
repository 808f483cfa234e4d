package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request for a unit's full-screen ad.
 */
public abstract class AdRequestBase extends AdHolder {
}
