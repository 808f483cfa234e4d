/*
 * Wraps a data reader in an extractor input and picks one extractor to parse the stream. A single
 * candidate is taken as is; otherwise each candidate is sniffed in turn, and the first that
 * accepts wins. After init, seek and read forward to the chosen extractor, so init must run first.
 * Release drops both extractor and input. A later init always builds a new input, but reuses any
 * extractor still set without sniffing again.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Assertions;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class ExtractorLoader implements ProgressiveMediaExtractor {

    public final ExtractorsFactory extractorsFactory;
    @Nullable
    public Extractor extractor;
    @Nullable
    public DefaultExtractorInput input;

    public ExtractorLoader(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public long getCurrentInputPosition() {
        // Gives -1 before the first init and after release, because the input is null then.
        return input != null ? input.getPosition() : -1;
    }

    @Override
    public void init(DataReader dataSource, Uri uri, Map responseHeaders, long position,
                              long length, ExtractorOutput output)
            throws IOException {
        input = new DefaultExtractorInput(dataSource, position, length);

        // The input is rebuilt for the new position, but an already chosen extractor is kept and
        // not re-initialised with the new output.
        if (extractor != null) {
            return;
        }

        Extractor[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
        // A lone candidate is trusted without sniffing, so a format mismatch only shows up later
        // in read.
        if (extractors.length == 1) {
            extractor = extractors[0];
        } else {
            for (Extractor extractor : extractors) {
                try {
                    // A stream too short to sniff throws EOFException, which is treated as a
                    // rejection so the loop moves on.
                    if (extractor.sniff(input)) {
                        this.extractor = extractor;
                        break;
                    }
                } catch (EOFException e) {
                    // Do nothing.
                } finally {
                    // Sniffing only peeks. Unless a match was found, the read position must still
                    // equal the starting position. Resetting the peek position lets the next
                    // candidate start from the same bytes.
                    Assertions.checkState(this.extractor != null || input.getPosition() == position);
                    input.resetPeekPosition();
                }
            }

            if (extractor == null) {
                // Names are joined with ", ". Two candidates named A and B give "A, B" in the
                // message.
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                Objects.requireNonNull(uri);
                throw new UnrecognizedInputFormatException("None of the available extractors ("
                        + names + ") could read the stream.", uri);
            }
        }

        extractor.init(output);
    }

    @Override
    public void release() {
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        input = null;
    }

    @Override
    public void disableSeekingOnMp3Streams() {
        // Only an Mp3Extractor is affected; for any other extractor, or before init, this does
        // nothing.
        if (extractor instanceof Mp3Extractor) {
            ((Mp3Extractor) extractor).disableSeeking();
        }
    }

    @Override
    public void seek(long position, long seekTimeUs) {
        // Throws if called before init or after release, since the extractor is null then.
        Assertions.checkNotNull(extractor).seek(position, seekTimeUs);
    }

    @Override
    public int read(PositionHolder positionHolder) throws IOException {
        // The extractor's result code is returned unchanged. The input is checked too, because
        // release clears it.
        return Assertions.checkNotNull(extractor).read(Assertions.checkNotNull(input), positionHolder);
    }
}
