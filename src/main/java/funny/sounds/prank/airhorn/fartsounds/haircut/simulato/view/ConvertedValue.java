package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The context a Transformer writes into. */
public interface ConvertedValue {
}
