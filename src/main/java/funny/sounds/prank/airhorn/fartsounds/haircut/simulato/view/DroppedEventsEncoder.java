/*
 * Writes a DroppedEventsInfo as two described fields through an EncoderContext. The descriptors
 * are built once, in the static block, and shared by every encode call. encode always writes
 * eventsDroppedCount first as a number, then reason as a value.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventsEncoder implements ValueEncoder {
    public static final DroppedEventsEncoder INSTANCE = new DroppedEventsEncoder();
    public static final EncodedField eventsDroppedCountDescriptor;
    public static final EncodedField reasonDescriptor;

    static {
        // Each descriptor carries a FieldTag annotation map with its own tag: 1 for the count and
        // 3 for the reason.
        HashMap map = AnnotationMaps.create(FieldTag.class, new FieldTagImpl(1));
        eventsDroppedCountDescriptor = new EncodedField("eventsDroppedCount", StringBuilderHelper.unmodifiableCopy(map));
        HashMap map2 = AnnotationMaps.create(FieldTag.class, new FieldTagImpl(3));
        reasonDescriptor = new EncodedField("reason", StringBuilderHelper.unmodifiableCopy(map2));
    }

    @Override
    public final void encode(Object obj, Object output) throws IOException {
        // Both casts throw ClassCastException if encode gets any other event or output type.
        DroppedEventsInfo event = (DroppedEventsInfo) obj;
        EncoderContext dataEncoder = (EncoderContext) output;
        dataEncoder.addNumber(eventsDroppedCountDescriptor, event.eventsDroppedCount);
        dataEncoder.addValue(reasonDescriptor, event.reason);
    }
}
