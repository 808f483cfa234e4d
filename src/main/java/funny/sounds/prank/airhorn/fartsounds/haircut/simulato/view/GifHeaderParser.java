/*
 * Walks GIF bytes in buffer and fills header with the screen size, the global color table and, for
 * each frame, its position, size, color table, interlace, disposal, transparency and delay,
 * without decoding pixels. parseHeader2 reads the signature and screen descriptor, then loops over
 * block introducers until the trailer or an error. readByte, readBlock and readColorTable catch
 * read failures and set header.currentFrameIndex to 1 instead of throwing. hasError treats that as
 * failure, so parsing stops early but still returns what it filled in.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
   /**
    * Must be set, along with header, before parseHeader2 runs; each read moves its position
    * forward.
    */
   public ByteBuffer buffer;
   public GifHeader header;
   /**
    * 256 bytes hold any sub-block, since its length comes from one unsigned byte; blockSize is the
    * last length read and is 0 at a terminator.
    */
   public final byte[] block = new byte[256];
   public int blockSize = 0;

   @NonNull
   public final GifHeader parseHeader2() {
      if (this.buffer == null) {
         throw new IllegalStateException("You must call setData() before parseHeader()");
      }
      if (this.hasError()) {
         return this.header;
      }
      StringBuilder id = new StringBuilder();
      for (int i = 0; i < 6; i++) {
         id.append((char)this.readByte());
      }
      if (!id.toString().startsWith("GIF")) {
         // A bad signature flags the error without returning, so the block loop below is skipped.
         this.header.currentFrameIndex = 1;
      } else {
         this.header.width = this.readShort();
         this.header.height = this.readShort();
         int packed = this.readByte();
         GifHeader current = this.header;
         // Bit 0x80 says a global table follows; the low three bits n give 2^(n+1) entries, so
         // 0b101 gives 64.
         current.hasGlobalColorTable = (packed & 0x80) != 0;
         current.globalColorTableSize = (int)Math.pow(2.0, (packed & 7) + 1);
         this.header.pixelAspect = this.readByte();
         GifHeader afterAspect = this.header;
         this.readByte();
         afterAspect.getClass();
         if (this.header.hasGlobalColorTable && !this.hasError()) {
            GifHeader withTable = this.header;
            withTable.colorTable = this.readColorTable(withTable.globalColorTableSize);
            GifHeader withBackground = this.header;
            if (withBackground.colorTable != null) {
               withBackground.backgroundColor = withBackground.colorTable[withBackground.pixelAspect];
            }
         }
      }

      if (!this.hasError()) {
         boolean done = false;
         // Any byte other than the three handled codes flags an error, which ends the loop.
         while (!done && !this.hasError() && this.header.frameCount <= Integer.MAX_VALUE) {
            int code = this.readByte();
            // 0x21 extension, 0x2C image descriptor, 0x3B trailer
            if (code != 33) {
               if (code != 44) {
                  if (code != 59) {
                     this.header.currentFrameIndex = 1;
                     continue;
                  }
                  done = true;
                  continue;
               }
               GifHeader current = this.header;
               // A frame begun by a graphic control block is completed here; if there was none, a
               // fresh GifFrame is made.
               if (current.frameHeader == null) {
                  current.frameHeader = new GifFrame();
               }
               this.header.frameHeader.frameX = this.readShort();
               this.header.frameHeader.frameY = this.readShort();
               this.header.frameHeader.frameWidth = this.readShort();
               this.header.frameHeader.frameHeight = this.readShort();
               int packed = this.readByte();
               boolean hasLocalTable = (packed & 0x80) != 0;
               int localTableSize = (int)Math.pow(2.0, (packed & 7) + 1);
               GifFrame frame = this.header.frameHeader;
               frame.interlace = (packed & 0x40) != 0;
               if (hasLocalTable) {
                  frame.localColorTable = this.readColorTable(localTableSize);
               } else {
                  frame.localColorTable = null;
               }
               // Offset of the frame's data, taken before its LZW code-size byte is skipped.
               this.header.frameHeader.bufferFrameStart = this.buffer.position();
               this.readByte();
               this.skipSubBlocks();
               // A frame whose data ran short is neither counted nor added to frames.
               if (this.hasError()) {
                  continue;
               }
               GifHeader withFrame = this.header;
               withFrame.frameCount++;
               withFrame.frames.add(withFrame.frameHeader);
               continue;
            }
            int label = this.readByte();
            // Only the 0xF9 graphic control and 0xFF application labels are parsed; plain text,
            // comment and unknown labels are skipped.
            if (label != 1) {
               if (label != 249) {
                  if (label != 254) {
                     if (label != 255) {
                        this.skipSubBlocks();
                        continue;
                     }
                     this.readBlock();
                     StringBuilder app = new StringBuilder();
                     for (int i = 0; i < 11; i++) {
                        app.append((char)this.block[i]);
                     }
                     // Only a NETSCAPE2.0 application block is read sub-block by sub-block; others
                     // are skipped.
                     if (app.toString().equals("NETSCAPE2.0")) {
                        do {
                           this.readBlock();
                           byte[] block = this.block;
                           if (block[0] == 1) {
                              byte loopLow = block[1];
                              byte loopHigh = block[2];
                              this.header.getClass();
                           }
                        } while (this.blockSize > 0 && !this.hasError());
                        continue;
                     }
                     this.skipSubBlocks();
                     continue;
                  }
                  this.skipSubBlocks();
                  continue;
               }
               // graphic control extension
               this.header.frameHeader = new GifFrame();
               // Each control block starts a new GifFrame for the next image descriptor to
               // complete; this byte is the block size and is not checked.
               this.readByte();
               int packed = this.readByte();
               GifFrame frame = this.header.frameHeader;
               // Disposal is in bits 2 to 4; a value of 0 is stored as 1.
               if ((frame.dispose = (packed & 0x1c) >> 2) == 0) {
                  frame.dispose = 1;
               }
               frame.transparency = (packed & 1) != 0;
               int delay = this.readShort();
               // Delay is given in hundredths of a second: values under 2 become 10, then times 10
               // gives milliseconds, so a raw 1 becomes 100 and a raw 5 becomes 50.
               if (delay < 2) {
                  delay = 10;
               }
               GifFrame current = this.header.frameHeader;
               current.delay = delay * 10;
               current.transparentIndex = this.readByte();
               this.readByte();
               continue;
            }
            this.skipSubBlocks();
         }
         GifHeader result = this.header;
         if (result.frameCount < 0) {
            result.currentFrameIndex = 1;
         }
      }
      return this.header;
   }

   /**
    * Returns 0 to 255, or 0 with the error flagged, so callers must check hasError.
    */
   public final int readByte() {
      int value;
      try {
         value = this.buffer.get() & 0xff;
      } catch (Exception e) {
         this.header.currentFrameIndex = 1;
         value = 0;
      }
      return value;
   }

   public final void readBlock() {
      // Copies as many bytes as the first byte gives into block; a length of 0 copies nothing.
      if ((this.blockSize = this.readByte()) > 0) {
         int total = 0;
         try {
            while (true) {
               int size = this.blockSize;
               if (total >= size) {
                  return;
               }
               int count = size - total;
               this.buffer.get(this.block, total, count);
               total += count;
            }
         } catch (Exception e) {
            this.header.currentFrameIndex = 1;
         }
      }
   }

   @Nullable
   public final int[] readColorTable(int colorCount) {
      // Packs three bytes per color as opaque ARGB, so 0x12, 0x34, 0x56 gives 0xFF123456. Unused
      // slots of the 256 stay 0, and underflow returns null.
      byte[] bytes = new byte[colorCount * 3];
      int[] table = null;
      try {
         this.buffer.get(bytes);
         table = new int[256];
         int index = 0;
         for (int i = 0; i < colorCount; i++) {
            int greenIndex = index + 1;
            int red = bytes[index] & 0xff;
            int blueIndex = greenIndex + 1;
            table[i] = red << 16 | 0xff000000 | (bytes[greenIndex] & 0xff) << 8 | bytes[blueIndex] & 0xff;
            index = blueIndex + 1;
         }
      } catch (BufferUnderflowException e) {
         this.header.currentFrameIndex = 1;
      }
      return table;
   }

   public final void skipSubBlocks() {
      int size;
      do {
         size = this.readByte();
         // Skips each sub-block by its length byte, clamped to the limit, until a length of 0; at
         // the end of the data readByte gives 0, which ends the loop.
         int position = Math.min(this.buffer.position() + size, this.buffer.limit());
         ((Buffer)this.buffer).position(position);
      } while (size > 0);
   }

   public final boolean hasError() {
      // The parser only ever sets it to 1.
      return this.header.currentFrameIndex != 0;
   }

   public final int readShort() {
      // Uses the buffer's byte order and, unlike readByte, throws BufferUnderflowException when
      // fewer than two bytes remain.
      return this.buffer.getShort();
   }
}
