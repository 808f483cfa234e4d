package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** One logged event of a log request. */
public abstract class LogEvent {
}
