/*
 * Converts several PCM encodings to 16-bit samples as an ExoPlayer audio processor. onConfigure
 * rejects any other encoding with UnhandledAudioFormatException. Otherwise it reports a 16-bit
 * output at the same rate and channel count, or NOT_SET when the input is already 16-bit.
 * queueInput then sizes an output buffer from the byte ratio, rewrites every sample, consumes the
 * whole input and flips the output for reading.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Util;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts 8-bit, 24-bit, 32-bit, float and big-endian 16-bit PCM input to 16-bit PCM.
 * Encodings: 3 = 8-bit, 2 = 16-bit, 268435456 = 16-bit big-endian, 536870912 = 24-bit,
 * 805306368 = 32-bit, 4 = float.
 */
public final class PcmConverter extends BaseAudioProcessor {

  @Override
  public AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
    int encoding = inputFormat.encoding;
    if (encoding != 3 &&
        encoding != 2 &&
        encoding != 268435456 &&
        encoding != 536870912 &&
        encoding != 805306368 &&
        encoding != 4) {
      throw new UnhandledAudioFormatException(inputFormat);
    }
    return encoding != 2
        ? new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 2)
        : AudioFormat.NOT_SET;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int size = limit - position;

    // Output size follows bytes per sample. 24-bit keeps 2 of 3 bytes, so 6 input bytes give 4;
    // 32-bit and float halve; 8-bit doubles; byte-swapped 16-bit stays equal.
    ByteBuffer buffer;
    switch (inputAudioFormat.encoding) {
      case 536870912: // 24-bit
        buffer = replaceOutputBuffer(size / 3 * 2);
        break;
      case 805306368: // 32-bit
      case 4: // float
        buffer = replaceOutputBuffer(size / 2);
        break;
      case 3: // 8-bit
        buffer = replaceOutputBuffer(2 * size);
        break;
      case 268435456: // 16-bit big-endian
        buffer = replaceOutputBuffer(size);
        break;
      // Encoding 2 lands here and throws, so queueInput only handles the other five encodings.
      default:
        throw new IllegalStateException();
    }

    switch (inputAudioFormat.encoding) {
      case 536870912: // 24-bit
        while (position < limit) {
            // Keeps bytes 1 and 2 of each 3-byte sample and drops byte 0, the lowest in
            // little-endian order.
            buffer.put(inputBuffer.get(position + 1));
            buffer.put(inputBuffer.get(position + 2));
            position += 3;
        }
        break;
      case 4: // float
        while (position < limit) {
          float floatVal = inputBuffer.getFloat(position);
          // Clamping to [-1, 1] before scaling by 32767 keeps the result within short range. For
          // example, 0.5 becomes 16383 and is written low byte first as 0xFF, 0x3F.
          floatVal = Util.constrainValue(floatVal, -1.0f, 1.0f);
          short shortVal = (short)(floatVal * Short.MAX_VALUE);
          buffer.put((byte)(shortVal & 0xFF));
          buffer.put((byte)((shortVal >> 8) & 0xFF));
          position += 4;
        }
        break;
      case 3: // 8-bit
        while (position < limit) {
            buffer.put((byte)0);
            // Unsigned 8-bit centres on 128, so subtracting 128 gives the signed high byte, with a
            // zero low byte: input 200 becomes 72, that is 0x4800.
            buffer.put((byte)((inputBuffer.get(position) & 0xFF) - 128));
            position++;
        }
        break;
      case 268435456: // 16-bit big-endian
        while (position < limit) {
            // Swaps each byte pair to turn big-endian into little-endian order.
            buffer.put(inputBuffer.get(position + 1));
            buffer.put(inputBuffer.get(position));
            position += 2;
        }
        break;
      case 805306368: // 32-bit
          while (position < limit) {
              // Keeps bytes 2 and 3, the high half of each little-endian 32-bit sample.
              buffer.put(inputBuffer.get(position + 2));
              buffer.put(inputBuffer.get(position + 3));
              position += 4;
          }
      break;
      default:
        throw new IllegalStateException();
    }
    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
  }
}
