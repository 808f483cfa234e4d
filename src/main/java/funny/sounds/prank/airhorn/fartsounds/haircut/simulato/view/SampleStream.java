/*
 * Contract for a renderer's sample source: readiness checks, reads into supplied holders and
 * buffers, skipping by position, and rethrowing load errors.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface SampleStream {
    boolean isReady();
    
    void maybeThrowError() throws IOException;
    
    int readData(final FormatHolder formatHolder, final DecoderInputBuffer buffer, final int flags);
    
    int skipData(final long position);
}
