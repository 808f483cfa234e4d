/*
 * Builds the ordered list of media extractors a player tries when probing a stream's container
 * format. createExtractors puts the extractor for the type inferred from response headers first,
 * then the one inferred from the URI if it differs, then every remaining code in extractorOrder,
 * so the likeliest format is probed first. addExtractor turns each integer file-type code into one
 * or two extractor instances. The static initializer decides once, through reflection, whether an
 * extension FLAC extractor replaces the built-in one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.util.FileTypes;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Default implementation of {@link ExtractorsFactory}. */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
    /**
     * Fallback order of file-type codes; each is a code that addExtractor handles, and codes
     * already added from headers or URI are skipped.
     */
    public static final int[] extractorOrder = new int[]{
            5,
            4,
            12,
            8,
            3,
            10,
            9,
            11,
            6,
            2,
            0,
            1,
            7,
            14
    };
    /**
     * Constructor of the extension FLAC extractor taking an int flags argument, or null when the
     * extension is absent or reports itself unavailable.
     */
    @Nullable
    public static final Constructor<? extends Extractor> flacExtractorConstructor;

    static {
        // Stays null unless the library class exists and isAvailable() returns Boolean.TRUE;
        // comparing with Boolean.TRUE.equals also treats a null return as unavailable.
        Constructor<? extends Extractor> flacExtensionExtractorConstructor = null;
        try {
            if (Boolean.TRUE.equals(
                    Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                            .getMethod("isAvailable")
                            .invoke(null))) {
                flacExtensionExtractorConstructor =
                        Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                                .asSubclass(Extractor.class)
                                .getConstructor(int.class);
            }
        } catch (ClassNotFoundException e) {
            // Expected if the app was built without the flac extension.
        } catch (Exception e) {
            // The extension is present, but instantiation failed.
            throw new RuntimeException("Error instantiating FLAC extension", e);
        }
        // Assigned once from the local so the final field is written on every path, including the
        // ClassNotFoundException one.
        flacExtractorConstructor = flacExtensionExtractorConstructor;
    }

    /**
     * Appends the extractor for one file-type code; a code with no case, such as 13, leaves the
     * list unchanged because the switch has no default.
     */
    public static void addExtractor(int format, ArrayList<Extractor> extractors) {
        switch (format) {
            case 0:
                extractors.add(new Ac3Extractor());
                break;
            case 1:
                extractors.add(new Ac4Extractor());
                break;
            case 2:
                extractors.add(new AdtsExtractor());
                break;
            case 3:
                extractors.add(new AmrExtractor());
                break;
            case 4:
                // Prefers the extension extractor, built with flags 0 by reflection; a reflective
                // failure becomes an IllegalStateException rather than a fallback to the built-in
                // extractor.
                if (flacExtractorConstructor != null) {
                    try {
                        extractors.add(flacExtractorConstructor.newInstance(0));
                    } catch (Exception e) {
                        throw new IllegalStateException("Unexpected error creating FLAC extractor", e);
                    }
                } else {
                    extractors.add(new FlacExtractor());
                }
                break;
            case 5:
                extractors.add(new FlvExtractor());
                break;
            case 6:
                extractors.add(new MatroskaExtractor());
                break;
            case 7:
                extractors.add(
                        new Mp3Extractor(
                                0));
                break;
            // Code 8 adds two extractors, fragmented MP4 before plain MP4, so the list can end up
            // one longer than the 14 codes and the initial capacity of 14.
            case 8:
                extractors.add(
                        new FragmentedMp4Extractor());
                extractors.add(new Mp4Extractor(0));
                break;
            case 9:
                extractors.add(new OggExtractor());
                break;
            case 10:
                extractors.add(new PsExtractor());
                break;
            case 11:
                extractors.add(new TsExtractor());
                break;
            case 12:
                extractors.add(new WavExtractor());
                break;
            case 14:
                extractors.add(new JpegExtractor());
                break;
        }
    }

    @Override
    public final synchronized Extractor[] createExtractors() {
        // Passes an empty URI and an empty header map, so neither inference finds a type and the
        // order comes from extractorOrder alone.
        return createExtractors(Uri.EMPTY, new HashMap<>());
    }

    @Override
    public final synchronized Extractor[] createExtractors(
            Uri uri, Map<String, List<String>> responseHeaders) {
        ArrayList<Extractor> extractors = new ArrayList<>(/* initialCapacity = */ 14);

        int responseHeadersInferredFileType =
                FileTypes.inferFileTypeFromResponseHeaders(responseHeaders);
        if (responseHeadersInferredFileType != -1) {
            DefaultExtractorsFactory.addExtractor(
                    responseHeadersInferredFileType, /* out= */ extractors);
        }

        int uriInferredFileType =
                FileTypes.inferFileTypeFromUri(uri);
        // Skipped when it equals the header type so one extractor is not added twice; header type
        // 7 and URI type 7 add a single MP3 extractor.
        if (uriInferredFileType != -1
                && uriInferredFileType != responseHeadersInferredFileType) {
            DefaultExtractorsFactory.addExtractor(uriInferredFileType, /* out= */ extractors);
        }

        // Example: header type 8 and URI type 7 give fragmented MP4, MP4, MP3, then codes 5, 4,
        // 12, 3, 10, 9, 11, 6, 2, 0, 1, 14.
        for (int fileType : DefaultExtractorsFactory.extractorOrder) {
            if (fileType != responseHeadersInferredFileType && fileType != uriInferredFileType) {
                DefaultExtractorsFactory.addExtractor(fileType, /* out= */ extractors);
            }
        }

        return extractors.toArray(new Extractor[extractors.size()]);
    }
}
