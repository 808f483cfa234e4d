/*
 * Defers handing a task to an executor: calling call() submits it, and the task's result or
 * exception later lands in the resolver's future.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class CallableSubmitter implements Callable {
    public final ExecutorHolder executor;
    public final Callable task;
    public final CallbackFuture.Resolver completer;

    public CallableSubmitter(ExecutorHolder executor, Callable task, CallbackFuture.FutureResolver completer) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
    }

    @Override
    public final Object call() {
        ExecutorService service = executor.executorService;
        // Opcode 23 makes the runnable run the task and complete the resolver's future; call()
        // itself returns the executor's own Future for the submission.
        return service.submit(new DispatchRunnable5(23, task, completer));
    }
}
