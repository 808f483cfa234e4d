package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an application information table.
 */
public final class DvbAppInfoDecoder extends Task2 {

  @Nullable
  @Override
  public final Metadata decode(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
    int tag = buffer.get();
    if (tag != 116) {
      return null;
    }
    BitReader sectionData = new BitReader(buffer.array(), buffer.limit());

    sectionData.skipBits(12);
    int sectionLength = sectionData.readBits(12);
    // the trailing 4 bytes of the section hold no entries
    int sectionEndPosition = sectionData.getPosition() + sectionLength - 4;

    sectionData.skipBits(44);
    sectionData
        .skipBytes(sectionData.readBits(12));
    sectionData.skipBits(16);

    List<AppInfoTable> entries = new ArrayList<>();
    while (sectionData.getPosition() < sectionEndPosition) {
      sectionData.skipBits(48);
      int applicationControlCode = sectionData.readBits(8);
      sectionData.skipBits(4);
      int applicationDescriptorLength = sectionData.readBits(12);
      int endOfDescriptor = sectionData.getPosition() + applicationDescriptorLength;
      @Nullable String name = null;
      @Nullable String baseUrl = null;
      while (sectionData.getPosition() < endOfDescriptor) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int endOfDescriptorEntry = sectionData.getPosition() + descriptorLength;
        if (descriptorTag == 2) {
          int transportProtocolLabel = sectionData.readBits(16);
          sectionData.skipBits(8);
          if (transportProtocolLabel == 3) {
            while(sectionData.getPosition() < endOfDescriptorEntry) {
              int length = sectionData.readBits(8);
              byte[] nameBytes = new byte[length];
              sectionData.readBytes(nameBytes, length);
              name = new String(nameBytes, CharsetConstants.TEXT);
              int numBaseUrls = sectionData.readBits(8);
              for (int i = 0; i < numBaseUrls; i++) {
                sectionData.skipBytes(sectionData.readBits(8));
              }
            }
          }
        } else if (descriptorTag == 21) {
          byte[] baseUrlBytes = new byte[descriptorLength];
          sectionData.readBytes(baseUrlBytes, descriptorLength);
          baseUrl = new String(baseUrlBytes, CharsetConstants.TEXT);
        }
        sectionData.setPosition(8 * endOfDescriptorEntry);
      }
      sectionData.setPosition(8 * endOfDescriptor);
      if (name != null && baseUrl != null) {
        AppInfoTable entry = new AppInfoTable(applicationControlCode, name + baseUrl);
        entries.add(entry);
      }
    }
    return entries.isEmpty() ? null : new Metadata(entries);
  }
}
