/*
 * Wraps a Source so each read and close runs inside a timeout watchdog, calling enter before
 * delegating and exit after. If exit reports that the timeout fired, the call throws the
 * watchdog's timeout exception instead of finishing normally, and any IOException from the
 * delegate becomes its cause.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import okio.Timeout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class TimeoutSource implements Source {
    public final Source delegate;
    public final TimeoutWatchdog timeout;

    public TimeoutSource(SocketTimeout socketTimeout, InputStreamSource inputStreamSource) {
        this.timeout = socketTimeout;
        this.delegate = inputStreamSource;
    }

    @Override
    public final void close() throws IOException {
        Source delegate2 = this.delegate;
        TimeoutWatchdog watchdog = this.timeout;
        watchdog.enter();
        try {
            try {
                delegate2.close();
                Unit unit = Unit.INSTANCE;
            } catch (IOException e) {
                // After a fired timeout, the IOException becomes the cause of a timeout exception;
                // otherwise it is rethrown unchanged.
                throw watchdog.exit() ? watchdog.newTimeoutException(e) : e;
            }
        } catch (Throwable th) {
            // Any other throwable still calls exit, so the watchdog is not left entered.
            watchdog.exit();
            throw th;
        }
        // Even when close succeeds, a timeout that fired during the call is reported as a timeout
        // exception with no cause.
        if (watchdog.exit()) {
            throw watchdog.newTimeoutException(null);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final long read(Buffer2 sink, long j) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Source delegate2 = this.delegate;
        TimeoutWatchdog watchdog = this.timeout;
        watchdog.enter();
        long j5;
        try {
            try {
                // j is the requested byte count, passed through as given; the delegate's return
                // value is returned unchanged unless the timeout fired.
                j5 = delegate2.read(sink, j);
            } catch (IOException e) {
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            watchdog.exit();
            throw th;
        }
        if (watchdog.exit()) {
            throw watchdog.newTimeoutException(null);
        }
        return j5;
    }

    public final String toString() {
        return "AsyncTimeout.source(" + this.delegate + ')';
    }
}
