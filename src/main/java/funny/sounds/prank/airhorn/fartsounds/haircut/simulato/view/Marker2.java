package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/**
 * Has no methods, so any class may implement it.
 */
public interface Marker2 {
    // Empty marker interface - no methods required
}
