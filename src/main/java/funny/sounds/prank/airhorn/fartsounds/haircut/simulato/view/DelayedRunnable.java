/*
 * Captures an index and a timestamp when it is created. When run, it hands both to the scheduler
 * reached through its owner listener, so the update uses the creation-time values, not the time it
 * runs.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class DelayedRunnable implements Runnable {
  public final Scheduler.Listener owner;
  public final long timestamp;
  public final int index;

  public DelayedRunnable(int index, long currentTimestamp, Scheduler.Listener listener) {
    this.owner = listener;
    this.timestamp = currentTimestamp;
    this.index = index;
  }

  @Override
  public final void run() {
    Scheduler scheduler = this.owner.scheduler;
    scheduler.update(this.index, this.timestamp);
  }
}
