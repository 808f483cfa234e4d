/*
 * When the watchdog fires, timedOut closes the socket, which makes a read blocked on it fail.
 * newTimeoutException turns that I/O failure into a SocketTimeoutException with the message
 * "timeout".
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Closes the socket when the watchdog fires, so a blocked read returns.
 */
public final class SocketTimeout extends TimeoutWatchdog {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        // The cause is attached only when one exists, so the original failure stays in the
        // exception chain.
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @Override
    protected final void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            android.util.Log.w("SocketTimeout", "Failed to close timed out socket " + this.socket, e);
        }
    }
}
