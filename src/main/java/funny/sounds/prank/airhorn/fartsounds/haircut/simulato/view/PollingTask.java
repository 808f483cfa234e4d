/*
 * Callbacks for a task that is checked repeatedly until it completes, times out or is stopped.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** A task polled until it completes or times out. */
public interface PollingTask {
    boolean isCompleted();

    void onCompleted();

    void onTimeout();

    void onPoll();

    void onProgressUpdate();

    void stopPolling();
}
