package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A resolver role that ShapeUtils takes; no caller uses a member of it, so it declares none. */
public interface Resolver {
}
