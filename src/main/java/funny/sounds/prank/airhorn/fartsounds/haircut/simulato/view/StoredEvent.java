/*
 * Subclasses supply the stored id, the Destination the event is bound for, and the TransportEvent
 * itself.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

/** An event kept in the event store under its id. */
public abstract class StoredEvent {
    public abstract long getEventId();

    public abstract Destination getTransportContext();

    public abstract TransportEvent getEvent();
}
