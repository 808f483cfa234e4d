/*
 * An Executor that runs each command at once on the thread that calls execute, with no queue and
 * no handoff.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.concurrent.Executor;

/**
 * Runs the remote config's follow-up steps on the calling thread.
 */
public final class TaskMapper implements Executor {
    public static final TaskMapper INSTANCE = new TaskMapper();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
