package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A request to load the ad of one slot.
 */
public interface AdSlotRequest {
}
