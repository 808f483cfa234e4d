package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A polled task that reports progress. */
public interface ProgressTask extends PollingTask {
}
