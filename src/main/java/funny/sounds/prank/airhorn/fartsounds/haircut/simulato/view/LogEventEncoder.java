/*
 * Encodes a LogEventWrapper into an ObjectEncoderContext as two named fields, logSource then
 * logEventDropped. Both descriptors are built once in the static initializer, each carrying a
 * LogEvent annotation map built with the value 1 or 2.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Transformer {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldDescriptor LOG_SOURCE;
    public static final FieldDescriptor LOG_EVENT_DROPPED;

    static {
        HashMap hashMap = AnnotationMaps.of(LogEvent.class, new IntValueBuilder(1));
        LOG_SOURCE = new FieldDescriptor("logSource", StringBuilderHelper.unmodifiableCopy(hashMap));
        HashMap hashMap2 = AnnotationMaps.of(LogEvent.class, new IntValueBuilder(2));
        LOG_EVENT_DROPPED = new FieldDescriptor("logEventDropped", StringBuilderHelper.unmodifiableCopy(hashMap2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Unchecked casts: obj must be a LogEventWrapper and obj2 an ObjectEncoderContext,
        // otherwise a ClassCastException is thrown.
        LogEventWrapper logEventWrapper = (LogEventWrapper) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(LOG_SOURCE, logEventWrapper.logSource);
        objectEncoderContext.add(LOG_EVENT_DROPPED, logEventWrapper.logEventDropped);
    }
}
