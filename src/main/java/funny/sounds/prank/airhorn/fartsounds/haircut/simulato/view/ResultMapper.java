/*
 * A direct Executor. execute returns only after the task has run on the caller's thread, and any
 * exception the task throws propagates to whoever called execute.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread. kind is the role number the callers pass; the only
 * one used (1) is this direct executor.
 */
public final class ResultMapper implements Executor {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
