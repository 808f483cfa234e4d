package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;
import java.util.Objects;

/**
 * Binary search seeker that locates FLAC frame boundaries.
 */

public final class FrameSeekMap extends BinarySearchSeeker {

    /**
     * Create a new seeker for FLAC frame boundaries.
     *
     * @param streamInfo  Stream information for the FLAC stream.
     * @param frameStartMarker The sync code that starts each frame.
     * @param firstFramePosition The position of the first frame in the stream.
     * @param inputLength Length of the input stream in bytes.
     */
    public FrameSeekMap(FlacStreamInfo streamInfo, int frameStartMarker, long firstFramePosition, long inputLength) {
        // Approximate frame size is estimate plus slack. The minimum search step is at least 6
        // bytes even when minFrameSize is smaller.
        super(
                Objects.requireNonNull(streamInfo)::getSampleNumber,
                new SeekPointFinder(streamInfo, frameStartMarker),
                streamInfo.getDurationUs(),
                /* floorTimePosition= */ 0,
                streamInfo.totalSamples,
                firstFramePosition,
                inputLength,
                frameSizeEstimate(streamInfo) + frameSizeSlack(streamInfo),
                Math.max(6, streamInfo.minFrameSize));
    }

    /**
     * Estimates the size of a frame as the mean of the minimum and maximum frame sizes, or, when the
     * maximum frame size is unknown, as the fixed block size (or 4096 if the block size varies)
     * multiplied by the number of channels and the number of bytes per sample.
     */
    private static long frameSizeEstimate(FlacStreamInfo streamInfo) {
        if (streamInfo.maxFrameSize > 0) {
            // Widened to long before adding so large frame sizes cannot overflow int. Example: min
            // 100, max 300 gives 200, plus slack 1 gives 201.
            return ((long) streamInfo.maxFrameSize + streamInfo.minFrameSize) / 2;
        }

        // Block size counts only when fixed and positive; otherwise 4096 is assumed.
        long blocksPerFrame = streamInfo.minBlockSize == streamInfo.maxBlockSize
                && streamInfo.minBlockSize > 0
                ? streamInfo.minBlockSize : 4096L;

        // Division comes last, so partial bytes are not lost early. Example: 4096 × 2 channels ×
        // 16 bits / 8 = 16384, plus slack 64 gives 16448.
        return blocksPerFrame
                * streamInfo.channelCount
                * streamInfo.bitsPerSample / 8;
    }

    /**
     * This slack is added to the average size approximation to compensate for the uncertainty in the
     * frame size.
     */
    private static long frameSizeSlack(FlacStreamInfo streamInfo) {
        // Exact frame bounds earn a slack of 1; a size computed from block size earns 64.
        return streamInfo.maxFrameSize > 0 ? 1 : 64;
    }

    /**
     * {@link BinarySearchSeeker.TimestampSeeker} implementation that locates FLAC frames around a seek position.
     */
    public static final class SeekPointFinder implements BinarySearchSeeker.TimestampSeeker {

        public final FlacStreamInfo source;
        public final int syncWord;
        /**
         * Reused across searches; each successful header parse overwrites its sample number.
         */
        public final FlacFrameReader.SampleNumberHolder frameState;

        public SeekPointFinder(FlacStreamInfo streamInfo, int frameStartMarker) {
            this.source = streamInfo;
            this.syncWord = frameStartMarker;
            this.frameState = new FlacFrameReader.SampleNumberHolder();
        }

        @Override
        public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSamplePosition) throws IOException {
            long startPosition = input.getPosition();
            // First, we try to get the approximate frame position from the estimated position.
            long estimatedFramePosition = searchSyncFrame(input);
            long estimatedFrameEndPosition = input.getPeekPosition();
            // Second, we search again after the estimated frame to pass the selected frame.
            input.advancePeekPosition(Math.max(6, source.minFrameSize), false);
            long lastFramePosition = searchSyncFrame(input);
            long lastFrameEndPosition = input.getPeekPosition();
            // The target lies between the two frames' first samples, so it falls in the estimated
            // frame.
            if (estimatedFramePosition <= targetSamplePosition && lastFramePosition > targetSamplePosition) {
                return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(estimatedFrameEndPosition);
            } else if (lastFramePosition <= targetSamplePosition) {
                // The target is at or past the second frame, so that frame's sample number and
                // peek position bound the next search.
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastFramePosition, lastFrameEndPosition);
            }
            // The target precedes the estimated frame; its sample number is kept with the byte
            // position where this call started.
            return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(estimatedFramePosition, startPosition);
        }

        @Override
        public void onSeekFinished() {
            // do nothing
        }

        /**
         * Searches for a frame header starting from the peek position of input and returns the first
         * sample number of the frame found. Returns the total sample number if no frame is found in
         * the data.
         */
        private long searchSyncFrame(ExtractorInput input) throws IOException {
            // Scanning stops 6 bytes before the end of the stream, so the 2-byte sync peek always
            // has data.
            for (boolean foundFrame = false; !foundFrame && input.getPeekPosition() < input.getLength() - 6L; ) {
                long framePosition = input.getPeekPosition();
                byte[] syncBytes = new byte[2];
                input.peekFully(syncBytes, 0, 2, false);
                // Masking with 0xff stops sign extension. Bytes 0x12 and 0x34 combine to 0x1234.
                if (((syncBytes[0] & 0xff) << 8 | syncBytes[1] & 0xff) == syncWord) {
                    // Room for the 2 sync bytes plus up to 14 more header bytes.
                    ByteArrayReader header = new ByteArrayReader(16);
                    System.arraycopy(syncBytes, 0, header.data, 0, 2);
                    byte[] headerData = header.data;
                    int peeked;
                    int bytesPeeked;
                    // Peeks can return short reads, so this loops until 14 bytes arrive or input
                    // ends.
                    for (peeked = 0; peeked < 14; peeked += bytesPeeked) {
                        bytesPeeked = input.peek(headerData, 2 + peeked, 14 - peeked);
                        if (bytesPeeked == -1) {
                            break;
                        }
                    }
                    header.setLimit(peeked);
                    // Return the peek position to the candidate frame start before parsing the header.
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (framePosition - input.getPosition()), false);
                    foundFrame = FlacFrameReader.checkAndReadFrameHeader(header, source, syncWord, frameState);
                } else {
                    input.resetPeekPosition();
                    input.advancePeekPosition((int) (framePosition - input.getPosition()), false);
                }
                if (!foundFrame) {
                    input.advancePeekPosition(/* length= */ 1, /* allowEndOfInput= */ false);
                }
            }
            // The loop ends inside this bound only when a frame header parsed.
            if (input.getPeekPosition() < input.getLength() - 6L) {
                // A frame was found: return its first sample number.
                return this.frameState.sampleNumber;
            } else {
                // Reached the end of data without finding any frame.
                input.advancePeekPosition(
                        /* length= */ (int) (input.getLength() - input.getPeekPosition()),
                        /* allowEndOfInput= */ false);
                // Total samples exceeds any target, so a missing frame reads as lying past it.
                return source.totalSamples;
            }
        }
    }

}
