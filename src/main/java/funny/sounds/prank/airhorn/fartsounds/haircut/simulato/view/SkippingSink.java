/*
 * Sink that discards everything written to it by skipping the given byte count in the source;
 * close and flush do nothing, and it has no timeout.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import java.io.EOFException;

public final class SkippingSink implements Sink {

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer2 source, long j) throws EOFException {
        Intrinsics.checkNotNullParameter(source, "source");
        source.skip(j);
    }
}
