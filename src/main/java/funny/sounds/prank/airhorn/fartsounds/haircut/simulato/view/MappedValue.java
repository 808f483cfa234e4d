package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A value passed through a ValueMapper. */
public class MappedValue {
}
