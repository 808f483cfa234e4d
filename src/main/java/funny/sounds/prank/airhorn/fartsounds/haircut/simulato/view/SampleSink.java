/*
 * A track consumer gets setFormat, writeSampleData with length bytes taken from a PacketBuffer,
 * and writeSampleMetadata with a sample's time, flags, size, offset and optional crypto data.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;

/** Receives one track's format, sample bytes and sample metadata. */
public interface SampleSink {
    void setFormat(Format format);

    void writeSampleData(int length, PacketBuffer data);

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);
}
