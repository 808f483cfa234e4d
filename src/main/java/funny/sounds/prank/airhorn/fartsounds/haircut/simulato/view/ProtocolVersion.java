/*
 * Holds one constant protocol version number.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Version of the integrity service protocol. */
public final class ProtocolVersion {
    public static final int VERSION = 1;
}
