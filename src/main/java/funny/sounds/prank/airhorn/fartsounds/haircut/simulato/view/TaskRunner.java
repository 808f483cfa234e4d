/*
 * Declares Task, a unit of work whose execute returns one result object.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Runs tasks. */
public interface TaskRunner {
    interface Task {
        Object execute();
    }
}
