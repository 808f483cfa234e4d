package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Encodes an object as named fields. */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
