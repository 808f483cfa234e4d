package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A transport backend made by a Factory. */
public interface TransportBackend {
}
