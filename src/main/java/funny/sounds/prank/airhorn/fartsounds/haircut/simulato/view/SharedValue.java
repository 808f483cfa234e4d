package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The one value that ConstantsHolder shares with all its users. */
public final class SharedValue {
}
