package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** One of the two callback types that CombinedCallback joins. */
public interface SecondaryCallback {
}
