/*
 * Finds and parses Ogg page headers from an ExtractorInput. skipToNextPage advances the real input
 * position to the next capture pattern. populate then peeks the fixed 27 bytes and the segment
 * table after them, filling type, pageSegmentCount, headerSize and segmentSizes for the caller.
 * Both methods share the scratch array, so calls on one instance must not overlap.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;

/**
 * Header of one Ogg page (RFC 3533): "OggS", version 0, header type flags, granule position,
 * serial number, sequence number, checksum, segment count and the segment size table. populate()
 * only peeks, so the input stays at the start of the page.
 */
public final class PageHeader {
    public static final int FIXED_HEADER_SIZE = 27;
    public static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"

    public int type;
    public int pageSegmentCount;
    public int headerSize;
    public final int[] segmentSizes = new int[255];
    /**
     * Sized for the fixed header; skipToNextPage uses only its first four bytes.
     */
    private final byte[] scratch = new byte[FIXED_HEADER_SIZE];

    /**
     * Skips input byte by byte until it stands at an "OggS" capture pattern. limit is an input
     * position not to pass, or -1 for none. Returns false when the input or the limit ends first.
     */
    public boolean skipToNextPage(ExtractorInput input, long limit) throws IOException {
        input.resetPeekPosition();
        // The bound keeps the whole four-byte pattern before limit: with position 96 and limit
        // 100, 96 + 4 <= 100 is still checked, but at 97 the loop stops.
        while (limit == -1L || input.getPosition() + 4 <= limit) {
            boolean peeked;
            try {
                // With allowEndOfInput true, a clean end of input returns false; an end part-way
                // through the four bytes throws EOFException, which is treated the same way here.
                peeked = input.peekFully(scratch, 0, 4, true);
            } catch (EOFException e) {
                peeked = false;
            }
            // Resetting before the skip makes the next peek start at the new read position rather
            // than after the bytes already peeked.
            input.resetPeekPosition();
            if (!peeked) {
                return false;
            }
            if (readInt(scratch, 0) == CAPTURE_PATTERN) {
                return true;
            }
            // Advances one byte at a time, so a pattern starting at any offset is found.
            input.skipFully(1);
        }
        return false;
    }

    /**
     * Peeks the page header and segment table at the input position. When quiet, a short or
     * malformed header gives false; otherwise it throws.
     */
    public boolean populate(ExtractorInput input, boolean quiet) throws IOException {
        input.resetPeekPosition();
        // Cleared first, so a failed call leaves zeros rather than the previous page's values.
        type = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        try {
            if (!input.peekFully(scratch, 0, FIXED_HEADER_SIZE, quiet)) {
                return false;
            }
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
        // Byte 4 is the stream structure version, which must be 0.
        if (readInt(scratch, 0) != CAPTURE_PATTERN || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw new IOException("Not an Ogg page of version 0");
        }
        type = scratch[5] & 0xFF;
        // Byte 26 holds the segment count, 0 to 255, which always fits segmentSizes.
        pageSegmentCount = scratch[26] & 0xFF;
        // For example, 3 segments give a header of 27 + 3 = 30 bytes.
        headerSize = FIXED_HEADER_SIZE + pageSegmentCount;
        byte[] table = new byte[pageSegmentCount];
        try {
            // The peek continues right after the fixed header, where the segment table lies.
            if (!input.peekFully(table, 0, pageSegmentCount, quiet)) {
                return false;
            }
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
        for (int i = 0; i < pageSegmentCount; i++) {
            // Masking turns signed bytes into sizes 0 to 255. Only the first pageSegmentCount
            // entries belong to this page; later ones may keep an earlier page's values.
            segmentSizes[i] = table[i] & 0xFF;
        }
        return true;
    }

    private static int readInt(byte[] data, int offset) {
        // Reads four bytes big-endian, with the first byte highest.
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16
                | (data[offset + 2] & 0xFF) << 8 | (data[offset + 3] & 0xFF);
    }
}
