/*
 * Encodes a Map.Entry by adding its key and then its value to the EncoderContext, under the map
 * key and map value descriptors.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Transformer {
   @Override
   public final void encode(Object value, Object context) throws IOException {
      Map.Entry entry = (Map.Entry)value;
      EncoderContext encoderContext = (EncoderContext)context;
      encoderContext.add(ProtobufEncoderContext.MAP_KEY_DESC, entry.getKey());
      encoderContext.add(ProtobufEncoderContext.MAP_VALUE_DESC, entry.getValue());
   }
}
