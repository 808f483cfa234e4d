package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Encodes an object as one bare value. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
