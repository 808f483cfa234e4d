package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * A network status record kept by ConnectionStatus.
 */
public interface StatusEntry {
}
