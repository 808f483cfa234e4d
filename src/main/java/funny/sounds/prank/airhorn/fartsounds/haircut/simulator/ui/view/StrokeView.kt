/*
 * Draws outlined text by painting each wrapped line twice at the same spot, first with the stroke
 * color and width and then with the fill color and zero stroke width. The init block reads
 * attributes into the fields and a private Paint, and the setters then request layout or redraw.
 * onMeasure and onDraw each rewrap the text against the padded width with the same per-line
 * height, so the measured height fits the drawn lines, capped by maxLines.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DpConverter
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ByteBufferFileEncoder
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.math.min

class StrokeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val paint = Paint()
    private val rect = Rect()
    private var textContent = "666"
    private var textStrokeColor = Color.BLACK
    private var textColor = Color.WHITE
    private var maxLines = Int.MAX_VALUE

    private var textStrokeWidth: Int

    private var textSize: Int

    /**
     * Reads the custom attributes before the paint is configured; the getDimensionPixelSize
     * defaults of 2 and 14 are raw pixels, not dp or sp.
     */
    init {
        // 加载自定义的属性
        val typedArray = context.obtainStyledAttributes(attrs, ByteBufferFileEncoder.strokeTextAttrs)
        // Attribute indices follow the order of ByteBufferFileEncoder.strokeTextAttrs; reordering that array
        // changes which value each index reads.
        typedArray.getString(4)?.let {
            textContent = it
        }
        textStrokeColor = typedArray.getColor(2, Color.BLACK)
        textColor = typedArray.getColor(5, Color.WHITE)
        textStrokeWidth = typedArray.getDimensionPixelSize(3, 2)
        textSize = typedArray.getDimensionPixelSize(6, 14)
        maxLines = typedArray.getInt(1, Int.MAX_VALUE)
        typedArray.getString(0)?.let {
            // The attribute string is used as a path inside the app's assets for the font file.
            paint.typeface = Typeface.createFromAsset(context.assets, it)
        }
        typedArray.recycle()

        // set paint attrs
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        // Center alignment makes the x of width / 2 in onDraw the horizontal middle of each line.
        paint.textAlign = Paint.Align.CENTER
        paint.strokeJoin = Paint.Join.ROUND // 圆角
        paint.textSize = textSize.toFloat()
        paint.isDither = true // 获取跟清晰的图像采样
    }

    override fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        requestLayout()
    }

    override fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setTextContent(content: String) {
        textContent = content
        requestLayout()
        invalidate()
    }

    fun setTextFontType(typeface: Typeface) {
        paint.typeface = typeface
        requestLayout()
        invalidate()
    }

    override fun setTextSize(size: Float) {
        val spValue: Float = size
        val fontScale: Float = Resources.getSystem().displayMetrics.scaledDensity
        // size is taken as sp and rounded to whole pixels, e.g. 14 at scaledDensity 3 gives 42.5
        // and then 42; only the paint changes, and the textSize field keeps its attribute value.
        paint.textSize = (spValue * fontScale + 0.5f).toInt().toFloat()
        requestLayout()
        invalidate()
    }

    fun setTextStrokeColor(color: Int) {
        textStrokeColor = color
        invalidate()
    }

    fun setTextStrokeWidth(strokeWidth: Float) {
        textStrokeWidth = DpConverter.dpToPx(strokeWidth)
        requestLayout()
        invalidate()
    }

    /**
     * runBlocking makes the calling thread wait until the wrapping on the Default dispatcher
     * finishes, before any line is drawn.
     */
    override fun onDraw(canvas: Canvas) = runBlocking {
        super.onDraw(canvas)
        val textWidth = width - paddingLeft - paddingRight
        val textLines = withContext(Default) { wrapText(this@StrokeView, textContent, textWidth) }
        val fontMetrics = paint.fontMetrics
        // Each line gets the font's full top-to-bottom height plus the stroke width, the same step
        // onMeasure multiplies by the line count.
        val lineSpace = (fontMetrics.bottom - fontMetrics.top) + textStrokeWidth

        for (index in 0 until min(textLines.size,maxLines)) {
            // This is the baseline of line index: its bottom edge minus the descent. For example,
            // top -40, bottom 10 and stroke 4 give a lineSpace of 54 and a first baseline at
            // paddingTop + 44.
            val textStartY = paddingTop + (index + 1) * lineSpace - fontMetrics.bottom

            // stroke pass first, then the fill on top of it
            paint.color = textStrokeColor
            paint.strokeWidth = textStrokeWidth.toFloat()
            canvas.drawText(
                textLines[index],
                width / 2f, textStartY, paint
            )

            paint.color = textColor
            // With zero width the fill covers the glyph outline, so only the outer part of the
            // wider first pass stays visible as the outline.
            paint.strokeWidth = 0f
            canvas.drawText(
                textLines[index],
                width / 2f, textStartY, paint
            )

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = runBlocking{
        val textWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val textLines = withContext(Default) {
            wrapText(this@StrokeView, textContent, textWidth)
        }
        val totalHeight =
            (paint.fontMetrics.bottom - paint.fontMetrics.top + textStrokeWidth)*min(textLines.size,maxLines) + paddingTop + paddingBottom
        // The width is the spec size in every measure mode; only the height comes from the wrapped
        // lines.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            totalHeight.toInt()
        )
        return@runBlocking
    }

    companion object {
        /**
         * Splits s into consecutive pieces whose measured width fits maxLength, using breakText
         * counted forward from currentIndex. For example, if 5 of 12 characters fit, the first
         * line is s[0,5) and the next search starts at 5. If the width is too small for even one
         * character, it returns the lines found so far, which may be none.
         */
        @SuppressLint("DrawAllocation")
        private fun wrapText(view: StrokeView, s: String, maxLength: Int): ArrayList<String> {
            val lines = ArrayList<String>()
            val textLength = s.length
            var currentIndex = 0
            while (currentIndex < textLength) {
                val end = currentIndex + view.paint.breakText(
                    s,
                    currentIndex,
                    textLength,
                    true,
                    maxLength.toFloat(),
                    null
                )
                // no character fits into the width: stop instead of looping forever
                if (end == currentIndex) break
                val line = s.substring(currentIndex, end)
                lines.add(line)
                currentIndex = end
            }

            return lines
        }
    }
}
