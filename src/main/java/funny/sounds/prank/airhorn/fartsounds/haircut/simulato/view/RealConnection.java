package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * The connection an exchange runs on.
 */
public final class RealConnection {
}
