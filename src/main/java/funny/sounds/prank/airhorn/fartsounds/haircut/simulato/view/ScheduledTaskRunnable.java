/*
 * run does not execute the task itself. It hands a wrapper to owner.delegate, so the task runs on
 * that executor's thread. The wrapper then settles the completion: with null on success, or with
 * the thrown exception.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** When due, runs the task on the owner's delegate executor and reports its end to the completion. */
public final class ScheduledTaskRunnable implements Runnable {
    public final SchedulerService owner;
    public final Runnable task;
    public final int kind;
    public final DelegatingFuture.Completion completion;

    public ScheduledTaskRunnable(SchedulerService owner, Runnable task, int kind, DelegatingFuture.Completion completion) {
        this.owner = owner;
        this.task = task;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        owner.delegate.execute(() -> {
            try {
                task.run();
                // A Runnable has no result, so success settles the completion with null.
                completion.set(null);
            } catch (Exception e) {
                completion.setException(e);
            }
        });
    }
}
