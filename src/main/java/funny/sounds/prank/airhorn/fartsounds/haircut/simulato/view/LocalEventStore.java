package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** The local store of events. */
public interface LocalEventStore extends EventStore2 {
}
