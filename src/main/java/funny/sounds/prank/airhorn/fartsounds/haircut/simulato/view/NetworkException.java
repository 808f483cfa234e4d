/*
 * ExoPlayer data-source exception for network failures. Its error code is chosen from the
 * failure's type or the caller's value. Several constructors replace code 2000 with 2001.
 * fromIOException classifies an IOException and returns either this type or the cleartext-specific
 * subclass.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.upstream.DataSourceException;
import java.util.Locale;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkException extends DataSourceException {

    // Picks an error code from the kind of I/O failure.
    public static NetworkException fromIOException(IOException iOException, int type) {
        String message = iOException.getMessage();
        int errorCode;
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first.
        // Otherwise timeouts would get code 1004.
        if (iOException instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null && message.toLowerCase(Locale.US).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }
        // Code 2007 produces a CleartextNotPermittedException, and its type argument is discarded.
        return errorCode == 2007 ? new CleartextNotPermittedException(iOException) : new NetworkException(iOException, errorCode, type);
    }

    public NetworkException() {
        super(2008);
    }

    public NetworkException(String str, int errorCode) {
        // Code 2000 is stored as 2001; every other code passes through unchanged.
        super(str, errorCode == 2000 ? 2001 : errorCode);
    }

    public NetworkException(IOException iOException, int errorCode, int type) {
        // Here 2000 becomes 2001 only when type is 1. With any other type, 2000 is kept.
        super(iOException, errorCode == 2000 && type == 1 ? 2001 : errorCode);
    }

    public NetworkException(String str, @Nullable IOException iOException, int errorCode) {
        super(str, iOException, errorCode == 2000 ? 2001 : errorCode);
    }
}
