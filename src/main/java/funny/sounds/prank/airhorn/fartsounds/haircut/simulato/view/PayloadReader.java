/*
 * Methods of a per-stream reader: creating output tracks, marking the start and end of a packet,
 * consuming packet bytes, and resetting on seek.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Reads the payload of one elementary stream from transport stream packets. */
public interface PayloadReader {
    void seek();

    void createTracks(SinkProvider sinkProvider, TrackInfo.TrackIdGenerator idGenerator);

    void packetStarted(int flags, long timeUs);

    void consume(PacketBuffer data);

    void packetFinished();
}
