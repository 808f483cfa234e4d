package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The settings a component's controller is given (registered with ComponentRuntime by its class). */
public interface Settings {
}
