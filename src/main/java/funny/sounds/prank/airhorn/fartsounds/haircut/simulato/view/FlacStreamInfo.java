/*
 * Holds the fields of a FLAC STREAMINFO block, either passed in directly or read bit by bit from a
 * byte array, plus an optional seek table and metadata. Both constructors derive sampleRateCode
 * and bitsPerSampleCode through the static lookup methods. getFormat turns the stored values into
 * an ExoPlayer audio/flac Format, while getDurationUs and getSampleNumber convert between sample
 * counts and microseconds using sampleRate. buildVorbisMetadata is a standalone helper that turns
 * key=value strings and picture frames into Metadata.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlacStreamInfo {
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final int channelCount;
    @Nullable
    public final Metadata metadata;
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    @Nullable
    public final SeekTable seekTable;
    public final long totalSamples;

    /**
     * Takes decoded values in field order: minimum and maximum block size, minimum and maximum
     * frame size, sample rate, channel count, bits per sample and total samples.
     */
    public FlacStreamInfo(int i, int i4, int i5, int i6, int i7, int i8, int i9, long j, @Nullable SeekTable seekTable, @Nullable Metadata metadata) {
        this.minBlockSize = i;
        this.maxBlockSize = i4;
        this.minFrameSize = i5;
        this.maxFrameSize = i6;
        this.sampleRate = i7;
        this.sampleRateCode = getSampleRateCode(i7);
        this.channelCount = i8;
        this.bitsPerSample = i9;
        this.bitsPerSampleCode = getBitsPerSampleCode(i9);
        this.totalSamples = j;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /**
     * Parses fixed-width fields starting at byte offset i; 16+16+24+24+20+3+5+4+32 = 144 bits, so
     * the array needs at least i + 18 bytes.
     */
    public FlacStreamInfo(byte[] data, int i) {
        ParsableBitArray readBits = new ParsableBitArray(data, data.length);
        readBits.setPosition(i * 8);
        this.minBlockSize = readBits.readBits(16);
        this.maxBlockSize = readBits.readBits(16);
        this.minFrameSize = readBits.readBits(24);
        this.maxFrameSize = readBits.readBits(24);
        int i4 = readBits.readBits(20);
        this.sampleRate = i4;
        this.sampleRateCode = getSampleRateCode(i4);
        // Channel count and bit depth are stored minus one, so a 3-bit 1 gives two channels and a
        // 5-bit 15 gives 16 bits.
        this.channelCount = readBits.readBits(3) + 1;
        int i5 = readBits.readBits(5) + 1;
        this.bitsPerSample = i5;
        this.bitsPerSampleCode = getBitsPerSampleCode(i5);
        // Total samples is a 36-bit value split into a high 4-bit part and a low 32-bit part.
        int i6 = readBits.readBits(4);
        int i7 = readBits.readBits(32);
        int i8 = Util.SDK_INT;
        // Masking keeps the low word unsigned, because readBits(32) can come back as a negative
        // int; for example, high 1 and low 0 give 4294967296.
        this.totalSamples = (i7 & 4294967295L) | ((i6 & 4294967295L) << 32);
        this.seekTable = null;
        this.metadata = null;
    }

    /**
     * Maps depths 8, 12, 16, 20 and 24 to codes 1, 2, 4, 5 and 6; any other depth gives -1.
     */
    public static int getBitsPerSampleCode(int bitsPerSample) {
        if (bitsPerSample == 8) {
            return 1;
        }
        if (bitsPerSample == 12) {
            return 2;
        }
        if (bitsPerSample != 16) {
            return bitsPerSample != 20 ? bitsPerSample != 24 ? -1 : 6 : 5;
        }
        return 4;
    }

    @Nullable
    public static Metadata buildVorbisMetadata(List<String> vorbisComments, List<PictureFrame> pictureFrames) {
        // Returns null when both lists are empty, and also later when no comment parses and there
        // are no pictures.
        if (vorbisComments.isEmpty() && pictureFrames.isEmpty()) {
            return null;
        }
        ArrayList comments = new ArrayList();
        for (int i = 0; i < vorbisComments.size(); i++) {
            String c = vorbisComments.get(i);
            int i2 = Util.SDK_INT;
            // Splits only at the first '=', so "A=b=c" yields key A and value "b=c"; a string with
            // no '=' is skipped.
            String[] opt = c.split("=", 2);
            if (opt.length != 2) {
                if (c.length() != 0) {
                    "Failed to parse Vorbis comment: ".concat(c);
                }
            } else {
                comments.add(new VorbisComment(opt[0], opt[1]));
            }
        }
        // Pictures are appended after all parsed comments, so comments come first in the resulting
        // Metadata.
        comments.addAll(pictureFrames);
        if (comments.isEmpty()) {
            return null;
        }
        return new Metadata(comments);
    }

    /**
     * Maps 88200 to 1, 176400 to 2, 192000 to 3, 8000 to 4, 16000 to 5, 22050 to 6, 24000 to 7,
     * 32000 to 8, 44100 to 9, 48000 to 10 and 96000 to 11; any other rate gives -1.
     */
    public static int getSampleRateCode(int sampleRate) {
        if (sampleRate != 22050) {
            if (sampleRate != 88200) {
                if (sampleRate != 176400) {
                    if (sampleRate != 192000) {
                        switch (sampleRate) {
                            case 8000:
                                return 4;
                            case 16000:
                                return 5;
                            case 24000:
                                return 7;
                            case 32000:
                                return 8;
                            case 44100:
                                return 9;
                            case 48000:
                                return 10;
                            case 96000:
                                return 11;
                            default:
                                return -1;
                        }
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 6;
    }

    public final Format getFormat(byte[] bytes, @Nullable Metadata metadata) {
        Metadata metadataA;
        // Writes 0x80 into byte 4 of the caller's array in place, before that same array becomes
        // the format's initialization data.
        bytes[4] = -128;
        int i = this.maxFrameSize;
        // A zero or negative maximum frame size is replaced by -1 before it is used as the max
        // input size.
        if (i <= 0) {
            i = -1;
        }
        Metadata metadata2 = this.metadata;
        // Stored metadata comes first, with the argument's entries appended; without stored
        // metadata, the argument is used as given, even when it is null.
        if (metadata2 == null) {
            metadataA = metadata;
        } else {
            metadataA = metadata2.copyWithAppendedEntriesFrom(metadata);
        }
        Format.Builder bVar = new Format.Builder();
        bVar.setSampleMimeType("audio/flac");
        bVar.setMaxInputSize(i);
        bVar.setChannelCount(this.channelCount);
        bVar.setSampleRate(this.sampleRate);
        bVar.setInitializationData(Collections.singletonList(bytes));
        bVar.setMetadata(metadataA);
        return bVar.build();
    }

    public final long getDurationUs() {
        long j = this.totalSamples;
        // Zero samples returns -9223372036854775807, ExoPlayer's C.TIME_UNSET; otherwise 441000
        // samples at 44100 Hz give 10000000 us. A zero sample rate with nonzero samples throws
        // ArithmeticException.
        return j == 0 ? -9223372036854775807L : (j * 1000000) / this.sampleRate;
    }

    /** The number of the sample at timeUs, clamped to the stream's samples. */
    public final long getSampleNumber(long timeUs) {
        // Example: 2500000 us at 48000 Hz gives sample 120000, and a negative time clamps to
        // sample 0.
        long sampleNumber = timeUs * this.sampleRate / 1000000L;
        return Util.constrainValue(sampleNumber, 0, this.totalSamples - 1);
    }

    /**
     * Parallel arrays: the sample number and the byte offset of one seek point share the same
     * index.
     */
    public static final class SeekTable {
        public final long[] offsets;
        public final long[] sampleNumbers;

        public SeekTable(long[] sampleNumbers, long[] offsets) {
            this.sampleNumbers = sampleNumbers;
            this.offsets = offsets;
        }
    }
}
