/*
 * When run, schedules impl on the owner's scheduler at the next index and returns null; index 2
 * schedules at 3.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class ExecuteTask implements TaskRunner.Task {
  public final RetryController owner;
  public final Destination impl;
  public final int index;

  public ExecuteTask(RetryController owner, Destination impl, int index) {
    this.owner = owner;
    this.impl = impl;
    this.index = index;
  }

  @Override
  public final Object execute() {
    this.owner.scheduler.schedule(this.impl, this.index + 1);
    return null;
  }
}
