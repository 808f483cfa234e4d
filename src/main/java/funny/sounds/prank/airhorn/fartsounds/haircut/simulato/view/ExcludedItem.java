package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An item that filters leave out. */
public interface ExcludedItem {
}
