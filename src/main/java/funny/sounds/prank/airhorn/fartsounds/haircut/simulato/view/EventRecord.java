/*
 * Immutable event read back from the store, built through its Builder. build checks the required
 * parts and the record copies the builder's values; toBuilder goes the other way, so a record can
 * be turned into a new, changed one.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.util.HashMap;
import java.util.Map;

/** A stored event read back from the event store. */
public final class EventRecord extends TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedData payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    /**
     * Package-private, so outside code gets records only through Builder.build, which has already
     * checked the required fields. The metadata map is taken as is and is shared with the builder.
     */
    EventRecord(Builder builder) {
        this.transportName = builder.transportName;
        this.code = builder.code;
        this.payload = builder.payload;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.metadata = builder.metadata;
    }

    @Override
    public Builder toBuilder() {
        // The setters carry over the required parts; the optional fields are assigned directly.
        Builder builder = new Builder().setTransportName(transportName).setPayload(payload);
        builder.code = code;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        // The map is new, so metadata added to the new builder never changes this record.
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }

    public static final class Builder {
        public String transportName;
        public Integer code;
        public EncodedData payload;
        public long eventMillis;
        public long uptimeMillis;
        public Map<String, String> metadata;

        public Builder setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder setPayload(EncodedData payload) {
            this.payload = payload;
            return this;
        }

        public Builder addMetadata(String name, String value) {
            // The map is created on the first pair, and a repeated name replaces its earlier
            // value.
            if (metadata == null) {
                metadata = new HashMap<>();
            }
            metadata.put(name, value);
            return this;
        }

        /** Transport name, payload and metadata must be set. */
        public EventRecord build() {
            // code, eventMillis and uptimeMillis are optional and default to null and 0. If
            // addMetadata is never called, the map stays null and build fails.
            if (transportName == null || payload == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new EventRecord(this);
        }
    }
}
