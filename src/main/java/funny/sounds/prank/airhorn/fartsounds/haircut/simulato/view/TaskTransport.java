package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** What carries a BoundTask's work. */
public interface TaskTransport {
}
