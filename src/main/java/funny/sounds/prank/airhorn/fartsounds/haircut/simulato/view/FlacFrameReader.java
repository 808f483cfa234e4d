/*
 * Parses a FLAC frame header at a reader's position and checks it against the stream's info. The
 * main method reads the fixed header bits first. It then reads the variable-length fields in
 * header order through helpers that consume bytes, and finally the CRC-8. The reader's position
 * moves past whatever was read, whether the header is valid or not.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

/** Reads and checks FLAC frame headers against a stream's FlacStreamInfo. */
public final class FlacFrameReader {

    /** The first sample number of the last frame header read. */
    public static final class SampleNumberHolder {
        public long sampleNumber;
    }

    /**
     * Reads a frame header from the reader's position and returns whether it is valid for the
     * stream: sync code, channels, sample size, reserved bit, coded number, block size, sample rate
     * and CRC-8 must all agree. On success the holder gets the frame's first sample number.
     */
    public static boolean checkAndReadFrameHeader(ByteArrayReader header, FlacStreamInfo streamInfo, int frameStartMarker, SampleNumberHolder holder) {
        ParsableByteArray data = new ParsableByteArray(header.data, header.limit);
        data.setPosition(header.position);
        int frameStartPosition = data.getPosition();
        // Bits 31 to 16 hold the sync code with the blocking flag. After them come four bits each
        // of block size, sample rate and channel key, then three bits of sample size and the
        // reserved bit.
        long headerBits = data.readUnsignedInt();
        if (headerBits >>> 16 != frameStartMarker) {
            return false;
        }
        // This flag is the lowest bit of the marker just compared, so a given marker also fixes
        // the blocking strategy.
        boolean variableBlockSize = (headerBits >>> 16 & 1) == 1;
        int blockSizeKey = (int) (headerBits >> 12 & 0xF);
        int sampleRateKey = (int) (headerBits >> 8 & 0xF);
        int channelKey = (int) (headerBits >> 4 & 0xF);
        // Sample size key 0 means take the size from stream info, which is why it always passes
        // below.
        int bitsPerSampleKey = (int) (headerBits >> 1 & 0x7);
        boolean reservedBit = (headerBits & 1) == 1;
        // Order matters: the last four checks read bytes in header order, and && stops reading at
        // the first failure. The CRC byte is read before crc8 runs, so position - 1 ends the
        // checksum just before that byte.
        boolean valid = checkChannels(channelKey, streamInfo)
                && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleCode)
                && !reservedBit
                && readFirstSampleNumber(data, streamInfo, variableBlockSize, holder)
                && checkBlockSize(data, streamInfo, blockSizeKey)
                && checkSampleRate(data, streamInfo, sampleRateKey)
                && data.readUnsignedByte() == Util.crc8(data.getData(), frameStartPosition, data.getPosition() - 1, 0);
        // The position is written back even for a rejected header, so the caller sees where
        // parsing stopped.
        header.position = data.getPosition();
        return valid;
    }

    private static boolean checkChannels(int key, FlacStreamInfo streamInfo) {
        // Keys 0 to 7 mean channelCount - 1 independent channels (key 1 means 2). Keys 8 to 10 are
        // stereo modes that need exactly 2, and 11 to 15 are rejected.
        if (key <= 7) {
            return key == streamInfo.channelCount - 1;
        }
        return key <= 10 && streamInfo.channelCount == 2;
    }

    private static boolean readFirstSampleNumber(ParsableByteArray data, FlacStreamInfo streamInfo, boolean variableBlockSize, SampleNumberHolder holder) {
        long codedNumber;
        try {
            // A malformed coded number throws NumberFormatException, which counts as an invalid
            // header.
            codedNumber = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // Variable blocking codes the sample number itself. Fixed blocking codes a frame number;
        // for example, frame 10 with maxBlockSize 4096 starts at sample 40960.
        holder.sampleNumber = variableBlockSize ? codedNumber : codedNumber * streamInfo.maxBlockSize;
        return true;
    }

    private static boolean checkBlockSize(ParsableByteArray data, FlacStreamInfo streamInfo, int key) {
        int samples;
        // Key 0 is rejected and key 1 is 192. Keys 2 to 5 give 576 << (key-2), so key 3 is 1152.
        // Keys 6 and 7 read an 8- or 16-bit value plus one. Keys 8 to 15 give 256 << (key-8), so
        // key 12 is 4096.
        if (key == 1) {
            samples = 192;
        } else if (key >= 2 && key <= 5) {
            samples = 576 << (key - 2);
        } else if (key == 6) {
            samples = data.readUnsignedByte() + 1;
        } else if (key == 7) {
            samples = data.readUnsignedShort() + 1;
        } else if (key >= 8) {
            samples = 256 << (key - 8);
        } else {
            return false;
        }
        // A block larger than the stream's maximum cannot belong to this stream.
        return samples <= streamInfo.maxBlockSize;
    }

    private static boolean checkSampleRate(ParsableByteArray data, FlacStreamInfo streamInfo, int key) {
        // Key 0 takes the rate from stream info, and keys 1 to 11 must equal its rate code. Key 12
        // reads kHz, 13 reads Hz and 14 reads tens of Hz; for example, key 12 with byte 44 means
        // 44000. Key 15 is rejected.
        if (key == 0) {
            return true;
        } else if (key <= 11) {
            return key == streamInfo.sampleRateCode;
        } else if (key == 12) {
            return data.readUnsignedByte() * 1000 == streamInfo.sampleRate;
        } else if (key <= 14) {
            int rate = data.readUnsignedShort();
            return (key == 14 ? rate * 10 : rate) == streamInfo.sampleRate;
        }
        return false;
    }
}
