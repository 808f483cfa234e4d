package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Marks a holder of a value. */
public interface Holder {
}
