package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Encodes objects that no registered encoder handles. */
public interface FallbackEncoder extends ObjectEncoder<Object> {
}
