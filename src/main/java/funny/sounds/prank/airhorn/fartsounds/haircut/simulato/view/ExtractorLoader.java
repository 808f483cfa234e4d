package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class ExtractorLoader implements ProgressiveMediaExtractor {

    public final Registrable extractorsFactory;
    @Nullable
    public Extractor extractor;
    @Nullable
    public DefaultExtractorInput input;

    public ExtractorLoader(Registrable extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public long getPosition() {
        // -1 means no input yet, before the first initExtractor call.
        return input != null ? input.position : -1;
    }

    @Override
    public void initExtractor(DataReader dataSource, Uri uri, Map responseHeaders, long position,
                              long length, ExtractorOutput output)
            throws IOException {
        // The input is rebuilt on every call, so getPosition follows the new start position even
        // when the extractor is reused.
        input = new DefaultExtractorInput(dataSource, position, length);

        // The extractor is chosen only once. Later calls swap the input but do not call
        // init(output) again.
        if (extractor != null) {
            return;
        }

        Extractor[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
        // A single candidate is used without sniffing.
        if (extractors.length == 1) {
            extractor = extractors[0];
        } else {
            for (Extractor extractor : extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.extractor = extractor;
                        break;
                    }
                } catch (EOFException e) {
                    // Do nothing.
                } finally {
                    // A failed sniff may only peek, never advance the read position. Resetting
                    // peekPosition lets the next candidate sniff from the start.
                    Assertions.checkState(this.extractor != null || input.position == position);
                    input.peekPosition = 0;
                }
            }

            // An empty factory result also ends here, with an empty name list.
            if (extractor == null) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                Objects.requireNonNull(uri);
                throw new UnrecognizedInputFormatException("None of the available extractors ("
                        + names + ") could read the stream.");
            }
        }

        extractor.init(output);
    }
}
