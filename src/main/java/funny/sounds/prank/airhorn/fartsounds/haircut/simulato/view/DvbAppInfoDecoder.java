/*
 * Reads one table section into Metadata holding an AppInfoTable for each application that yields
 * both a name and a base URL. It returns null if the first byte is not 116 or if no application
 * qualifies. Nested loops cover the section, each application and each descriptor. After each
 * inner loop the position jumps to the computed end, so every length field bounds the next level.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;
import com.google.android.exoplayer2.util.ParsableBitArray;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes an application information table.
 */
public final class DvbAppInfoDecoder extends SimpleMetadataDecoder {

  @Nullable
  @Override
  public final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
    int tag = buffer.get();
    if (tag != 116) {
      return null;
    }
    // The reader starts at array index 0, not after the byte read above. So the 12 skipped bits
    // are that tag byte plus 4 bits before the 12-bit section length.
    ParsableBitArray sectionData = new ParsableBitArray(buffer.array(), buffer.limit());

    sectionData.skipBits(12);
    int sectionLength = sectionData.readBits(12);
    // the trailing 4 bytes of the section hold no entries
    int sectionEndPosition = sectionData.getBytePosition() + sectionLength - 4;

    // After 24 bits the position is byte 3, so a section length of 20 gives an end of 3 + 20 - 4 =
    // 19. Skipping 44 bits and reading 12 lands on byte 10, where that many bytes are skipped.
    sectionData.skipBits(44);
    sectionData
        .skipBytes(sectionData.readBits(12));
    // The loop below is bounded by sectionEndPosition, not by a length read from these 16 bits.
    sectionData.skipBits(16);

    List<AppInfoTable> entries = new ArrayList<>();
    while (sectionData.getBytePosition() < sectionEndPosition) {
      // Each application header is 9 bytes: 48 skipped bits, an 8-bit control code, 4 skipped bits
      // and a 12-bit descriptor length.
      sectionData.skipBits(48);
      int applicationControlCode = sectionData.readBits(8);
      sectionData.skipBits(4);
      int applicationDescriptorLength = sectionData.readBits(12);
      int endOfDescriptor = sectionData.getBytePosition() + applicationDescriptorLength;
      @Nullable String name = null;
      @Nullable String baseUrl = null;
      while (sectionData.getBytePosition() < endOfDescriptor) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int endOfDescriptorEntry = sectionData.getBytePosition() + descriptorLength;
        if (descriptorTag == 2) {
          int transportProtocolLabel = sectionData.readBits(16);
          sectionData.skipBits(8);
          if (transportProtocolLabel == 3) {
            // Each pass reads a length-prefixed ASCII name, then a count of length-prefixed
            // strings that are skipped; a later pass overwrites name.
            while(sectionData.getBytePosition() < endOfDescriptorEntry) {
              int length = sectionData.readBits(8);
              byte[] nameBytes = new byte[length];
              sectionData.readBytes(nameBytes, 0, length);
              name = new String(nameBytes, StandardCharsets.US_ASCII);
              int numBaseUrls = sectionData.readBits(8);
              for (int i = 0; i < numBaseUrls; i++) {
                sectionData.skipBytes(sectionData.readBits(8));
              }
            }
          }
        } else if (descriptorTag == 21) {
          byte[] baseUrlBytes = new byte[descriptorLength];
          sectionData.readBytes(baseUrlBytes, 0, descriptorLength);
          // Tag 21's whole payload becomes the base URL, replacing any earlier one.
          baseUrl = new String(baseUrlBytes, StandardCharsets.US_ASCII);
        }
        // setPosition takes bits, hence the factor 8. Jumping to the entry end skips unknown tags
        // and any unread bytes.
        sectionData.setPosition(8 * endOfDescriptorEntry);
      }
      sectionData.setPosition(8 * endOfDescriptor);
      if (name != null && baseUrl != null) {
        // The stored text is name directly followed by baseUrl, so "a" and "b" give "ab".
        AppInfoTable entry = new AppInfoTable(applicationControlCode, name + baseUrl);
        entries.add(entry);
      }
    }
    return entries.isEmpty() ? null : new Metadata(entries);
  }
}
