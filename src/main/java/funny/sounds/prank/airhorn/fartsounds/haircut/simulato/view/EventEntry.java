/*
 * Immutable persisted event made of an id, a destination and a TransportEvent. The constructor
 * rejects null for the two object fields. equals compares all three through StoredEvent getters,
 * so it can match any StoredEvent implementation. hashCode mixes the same three fields, which
 * keeps it consistent with equals.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

public final class EventEntry extends StoredEvent {
    public final long eventId;
    public final Destination transportContext;
    public final TransportEvent event;

    public EventEntry(long eventId, Destination transportContext, TransportEvent event) {
        this.eventId = eventId;
        // The id is stored before these checks, but a thrown NullPointerException means no object
        // is ever returned.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public final TransportEvent getEvent() {
        return event;
    }

    @Override
    public final long getEventId() {
        return eventId;
    }

    @Override
    public final Destination getTransportContext() {
        return transportContext;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StoredEvent) {
            StoredEvent other = (StoredEvent) o;
            // Comparing through the getters instead of fields lets an EventEntry equal any other
            // StoredEvent holding equal values.
            return this.eventId == other.getEventId() && this.transportContext.equals(other.getTransportContext())
                    && this.event.equals(other.getEvent());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        // Folds the 64-bit id into 32 bits. For example id 0x100000001 gives 0x100000001 ^ 1 =
        // 0x100000000, and the int cast yields 0.
        int eventIdInt = (int) (id ^ id >>> 32);
        return ((((eventIdInt ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003)
                ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labelled PersistedEvent, not EventEntry.
        return StringBuilderHelper.newStringBuilder("PersistedEvent{id=").append(this.eventId).append(", transportContext=")
                .append(this.transportContext).append(", event=").append(this.event).append("}").toString();
    }
}
