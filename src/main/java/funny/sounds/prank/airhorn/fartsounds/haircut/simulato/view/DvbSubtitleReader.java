/*
 * Reads DVB subtitle payloads and copies each one to one output track per subtitle entry.
 * packetStarted arms a sample only when flag bit 4 is set. consume checks two leading header
 * bytes, then copies the rest to every sink while totaling its size. packetFinished writes one
 * sample's metadata per sink with that total. seek, or a bad header byte, drops the current
 * sample.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.Format;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements PayloadReader {
    /**
     * Byte total of the current sample's data, summed over consume calls and reported as the size
     * in packetFinished.
     */
    public int bytesRemaining;
    public final List<TrackInfo.SubtitleEntry> entries;
    public final SampleSink[] outputs;
    /**
     * Header bytes still to check: 2 after packetStarted, 0 once both have been read.
     */
    public int sampleCount;
    public long sampleTimeUs;
    public boolean started;

    public DvbSubtitleReader(List<TrackInfo.SubtitleEntry> list) {
        this.entries = list;
        this.outputs = new SampleSink[list.size()];
    }

    @Override
    public final void consume(PacketBuffer data) {
        if (this.started) {
            if (this.sampleCount == 2) {
                boolean proceed;
                // An empty buffer leaves sampleCount unchanged, so a header split across two
                // consume calls is still checked in order.
                if (data.limit - data.position == 0) {
                    proceed = false;
                } else {
                    // The first header byte must be 32; any other value ends the sample, though
                    // the count still drops.
                    if (data.readUnsignedByte() != 32) {
                        this.started = false;
                    }
                    this.sampleCount--;
                    proceed = this.started;
                }
                if (!proceed) {
                    return;
                }
            }
            if (this.sampleCount == 1) {
                boolean proceed;
                if (data.limit - data.position == 0) {
                    proceed = false;
                } else {
                    // The second header byte must be 0.
                    if (data.readUnsignedByte() != 0) {
                        this.started = false;
                    }
                    this.sampleCount--;
                    proceed = this.started;
                }
                if (!proceed) {
                    return;
                }
            }
            int position = data.position;
            int limit = data.limit - position;
            // The position is reset before each sink, so all sinks read the same bytes. Example: a
            // payload of 32, 0 and then 10 bytes gives limit 10 for each sink and bytesRemaining
            // 10.
            for (SampleSink sampleSink : this.outputs) {
                data.setPosition(position);
                sampleSink.writeSampleData(limit, data);
            }
            this.bytesRemaining += limit;
        }
    }

    /**
     * Must run before consume, since outputs holds nulls until each track is created here.
     */
    @Override
    public final void createTracks(SinkProvider sinkProvider, TrackInfo.TrackIdGenerator trackIdGenerator) {
        int i = 0;
        while (true) {
            SampleSink[] sinks = this.outputs;
            if (i >= sinks.length) {
                return;
            }
            TrackInfo.SubtitleEntry subtitleEntry = this.entries.get(i);
            trackIdGenerator.generateNewId();
            trackIdGenerator.checkInitialized();
            SampleSink track = sinkProvider.track(trackIdGenerator.trackId, 3);
            Format.Builder builder = new Format.Builder();
            trackIdGenerator.checkInitialized();
            builder.setId(trackIdGenerator.formatId);
            builder.setSampleMimeType("application/dvbsubs");
            builder.setInitializationData(Collections.singletonList(subtitleEntry.initializationData));
            builder.setLanguage(subtitleEntry.language);
            track.setFormat(builder.build());
            sinks[i] = track;
            i++;
        }
    }

    @Override
    public final void packetStarted(int flags, long timeUs) {
        if ((flags & 4) == 0) {
            return;
        }
        this.started = true;
        this.sampleTimeUs = timeUs;
        this.bytesRemaining = 0;
        this.sampleCount = 2;
    }

    @Override
    public final void packetFinished() {
        if (this.started) {
            for (SampleSink sampleSink : this.outputs) {
                sampleSink.writeSampleMetadata(this.sampleTimeUs, 1, this.bytesRemaining, 0, null);
            }
            this.started = false;
        }
    }

    @Override
    public final void seek() {
        this.started = false;
    }
}
