package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A provider that makes its value on each get(). */
public interface ValueFactory extends ValueProvider {
}
