package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Marks the app's own screens (the activities that register on the event bus).
 */
public interface EventBusPresenterHost {
}
