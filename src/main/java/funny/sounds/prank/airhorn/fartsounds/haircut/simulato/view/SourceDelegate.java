package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A source that SourceTaskContinuation can be pointed at after it is made. */
public class SourceDelegate {
}
