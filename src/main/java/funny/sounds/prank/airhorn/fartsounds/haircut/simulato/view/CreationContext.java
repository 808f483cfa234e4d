package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** What a Factory is given to create a TransportBackend. */
public interface CreationContext {
}
