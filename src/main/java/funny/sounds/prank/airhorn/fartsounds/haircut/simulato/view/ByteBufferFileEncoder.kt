/*
 * Writes a ByteBuffer to a file as a Glide Encoder and reports whether the write worked. The
 * companion holds two attribute-id arrays and a helper that runs a flow collector action with an
 * optional earlier failure.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.ByteBufferUtil
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

// A simple encoder that writes the buffer to the given file.
class ByteBufferFileEncoder : Encoder<ByteBuffer> {
  /**
   * Returns false only when the write throws IOException. Any other exception propagates to the
   * caller.
   */
  override fun encode(source: ByteBuffer, file: File, options: Options): Boolean {
    var success = false
    try {
      ByteBufferUtil.toFile(source, file)
      success = true
    } catch (e: IOException) {
      // Do nothing.
    }
    return success
  }

  companion object {
    @JvmField
    val progressBarAttrs = intArrayOf(
      R.attr.backgroundDrawable, R.attr.foregroundDrawable, R.attr.maxProgress,
      R.attr.thumbDrawable
    )

    @JvmField
    val strokeTextAttrs = intArrayOf(
      R.attr.strokeTypeface, R.attr.w_max_lines, R.attr.w_stroke_color,
      R.attr.w_stroke_size, R.attr.w_stroke_text, R.attr.w_stroke_textColor, R.attr.w_stroke_textSize
    )

    // Runs the action with the given cause; a new failure carries the cause as suppressed.
    @JvmStatic
    suspend fun invokeAction(
      collector: FlowCollector<Any?>,
      action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
      cause: Throwable?
    ) {
      try {
        collector.action(cause)
      } catch (e: Throwable) {
        // The identity check is needed because a throwable cannot suppress itself; addSuppressed
        // rejects that with IllegalArgumentException.
        if (cause != null && cause !== e) e.addSuppressed(cause)
        throw e
      }
    }
  }
}
