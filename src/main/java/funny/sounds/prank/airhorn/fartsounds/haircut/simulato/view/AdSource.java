package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * An in-house item that may fill a banner slot.
 */
public interface AdSource {
}
