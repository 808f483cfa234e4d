/*
 * Exposes only the list of requests; subclasses decide how that list is stored.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.List;

/** Log requests sent together. */
public abstract class LogRequestBatch {
    public abstract List<LogRequest> getLogRequests();
}
