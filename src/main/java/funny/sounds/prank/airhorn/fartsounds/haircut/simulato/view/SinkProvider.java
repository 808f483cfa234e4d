/*
 * track returns the sample sink for one track, given its id and type.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** Hands out the sink of each track that a payload reader creates. */
public interface SinkProvider {
    SampleSink track(int id, int type);
}
