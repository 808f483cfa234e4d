/*
 * read fills sink with bytes and returns how many it added, or -1 at the end of the data. timeout
 * returns the okio Timeout that applies to those reads.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

/**
 * Supplies bytes into a Buffer2; read returns the count read, or -1 at the end.
 */
public interface Source extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
