package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An event to send. */
public abstract class TransportEvent {
    /** A builder holding this event's values. */
    public abstract EventRecord.Builder toBuilder();
}
