package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;

/**
 * Reads packets from an Ogg container.
 */
public final class OggPacketReader {
    /**
     * Number of segments counted by the latest calculatePacketSize call; read right after each
     * call.
     */
    public int segmentCount;
    /**
     * True once packetBuffer holds a whole packet; the next call clears the buffer before reading
     * again.
     */
    public boolean populated;
    public final PageHeader pageReader = new PageHeader();
    // 255 segments of at most 255 bytes each, so one page always fits.
    public final ByteArrayReader packetBuffer = new ByteArrayReader(new byte[65025], 0);
    /**
     * Index of the next segment to read in the current page, or -1 when a page header must be read
     * first.
     */
    public int currentSegmentIndex = -1;

    /**
     * Populates {@code packetBuffer} with a new packet.
     *
     * <p>If the previous call completed a packet, the buffer is reset first.
     *
     * @param oggInputStream The input stream.
     * @return {@code true} if a packet has been read. Other fields are populated.
     * {@code false} if data ran out or there was an error parsing the data.
     */
    public final boolean populatePacketBuffer(ExtractorInput oggInputStream)
            throws IOException {
        // The reset is deferred so the caller can read the finished packet until it asks for the
        // next one.
        if (populated) {
            populated = false;
            packetBuffer.reset(0);
        }

        while (!populated) {
            if (currentSegmentIndex < 0) {
                // We're at the start of a page.
                if (!pageReader.skipToNextPage(oggInputStream, -1L) ||
                        !pageReader.populate(oggInputStream, true)) {
                    return false;
                }
                int segmentIndex = 0;
                int bytesToSkip = this.pageReader.headerSize;
                // Flag bit 0x01 marks a page whose first segments continue a packet from the
                // previous page.
                if ((pageReader.type & 0x01) == 0x01 && packetBuffer.limit == 0) {
                    // When the first segment in a page is an extension of a packet that started on a
                    // previous page, but we haven't appended any other segments read yet, we just skip
                    // the page segments corresponding to the continued packet data since we don't have
                    // anywhere to store it.
                    bytesToSkip += calculatePacketSize(0);
                    segmentIndex += segmentCount;
                }

                try {
                    // Moves the stream past the header and any dropped continuation, so it sits at
                    // the first segment to keep.
                    oggInputStream.skipFully(bytesToSkip);
                } catch (EOFException e) {
                    return false;
                }
                currentSegmentIndex = segmentIndex;
            }

            // If the dropped continuation used every segment, this is 0 and the loop goes straight
            // to the next page.
            int packetSize = calculatePacketSize(currentSegmentIndex);
            // segmentIndex now refers to the next segment index that needs to be read.
            int segmentIndex = currentSegmentIndex + segmentCount;

            if (packetSize > 0) {
                // Example: segments 255, 255, 10 give packetSize 520, appended after any bytes
                // already held.
                packetBuffer.ensureCapacity(packetBuffer.limit + packetSize);
                byte[] targetBuffer = packetBuffer.data;
                int bytesAppended = packetBuffer.limit;

                try {
                    // Appending at the current limit keeps a packet that spans pages contiguous.
                    oggInputStream.readFully(
                            targetBuffer,
                            bytesAppended,
                            packetSize,
                            false);
                } catch (EOFException e) {
                    return false;
                }

                packetBuffer.setLimit(packetBuffer.limit + packetSize);
                // The packet is complete once its last segment is shorter than 255 bytes.
                populated = pageReader.segmentSizes[segmentIndex - 1] != 255;
            }

            // After the last segment of the page, continue on the next page.
            if (segmentIndex == pageReader.pageSegmentCount) {
                segmentIndex = -1;
            }
            currentSegmentIndex = segmentIndex;
        }
        return true;
    }

    /**
     * Adds up the sizes of the segments of the packet starting at {@code startSegmentIndex} and
     * stores the number of segments counted in {@code segmentCount}.
     *
     * @param startSegmentIndex The index of the first segment.
     * @return The total size of the counted segments.
     */
    private int calculatePacketSize(int startSegmentIndex) {
        // Stops at the first segment under 255 bytes or at the page end. Sizes 255, 255, 10 give
        // 520 and segmentCount 3; a page ending on 255 leaves the packet open.
        segmentCount = 0;
        int packetSize = 0;
        int segmentSize;
        do {
            int segmentIndex = startSegmentIndex + segmentCount;
            if (segmentIndex >= pageReader.pageSegmentCount) {
                break;
            }
            segmentCount++;
            segmentSize = pageReader.segmentSizes[segmentIndex];
            packetSize += segmentSize;
        } while (segmentSize == 255);
        return packetSize;
    }
}
