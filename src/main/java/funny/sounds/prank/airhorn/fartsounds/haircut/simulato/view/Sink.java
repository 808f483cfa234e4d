/*
 * write moves byteCount bytes from source into the sink. flush and close are redeclared from
 * Flushable and Closeable, and timeout returns the okio Timeout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import okio.Timeout;

/**
 * Receives bytes moved out of a Buffer2.
 */
public interface Sink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
