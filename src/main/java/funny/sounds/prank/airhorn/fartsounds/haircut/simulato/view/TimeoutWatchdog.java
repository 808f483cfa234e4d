/*
 * Subclasses okio's AsyncTimeout so that a timed-out operation fails with an
 * InterruptedIOException whose message is timeout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.io.InterruptedIOException;
import okio.AsyncTimeout;

/**
 * okio's watchdog timeout, with the timeout exception open to the sources it guards.
 */
public class TimeoutWatchdog extends AsyncTimeout {

    @Override
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException exception = new InterruptedIOException("timeout");
        // The cause is attached only when one is given, and the fresh exception has no cause yet,
        // so initCause succeeds.
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }
}
