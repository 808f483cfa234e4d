/*
 * Base class for sources that wrap another Source. Reads, timeout and close all pass straight to
 * the delegate, so a subclass overrides only the calls it wants to change.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final Source _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Source delegate() {
        return this.delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Only the sink is checked for null here; the delegate decides how byteCount and end of
        // stream are handled.
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    public String toString() {
        // Uses the runtime subclass name, giving for example "MySource(" followed by the
        // delegate's own toString and ")".
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
