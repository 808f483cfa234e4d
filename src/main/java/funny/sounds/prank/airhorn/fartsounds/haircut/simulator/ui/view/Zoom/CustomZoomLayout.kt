/*
 * Turns touches on this layout into scale and translation of its first child only. Every event
 * goes through both gesture detectors before normal dispatch. Pinches feed setScale, which clamps
 * the zoom and resets the pan at 1x. Drags move the child only while zoomed, within bounds that
 * grow with the scale. A confirmed single tap goes to whichever tap listener is set.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.view.Zoom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * A page of the media viewer that zooms its content by pinching (1x to 4x), pans it by dragging
 * while zoomed, and reports taps: [zoomListener] on photo pages, [listener] on video pages.
 */
class CustomZoomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** A tap on a photo page. */
    fun interface ZoomCallback {
        fun onTap()
    }

    /** A tap on a video page. */
    fun interface ZoomListener {
        fun onTap()
    }

    @JvmField var listener: ZoomListener? = null
    @JvmField var zoomListener: ZoomCallback? = null
    /**
     * Current zoom, kept within 1..4 by setScale; 1 means unzoomed, and at 1 dragging does
     * nothing.
     */
    private var scale = 1f

    private val pinch = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the last scale event, so it is multiplied in: at 2x,
            // a factor of 1.1 gives 2.2.
            setScale(scale * detector.scaleFactor)
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Both listeners are called if both are set; a null one is skipped.
            zoomListener?.onTap()
            listener?.onTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale <= 1f) return false
            val child = getChildAt(0) ?: return false
            // The child scales about its centre, so at scale s it overhangs each side by
            // width*(s-1)/2. For a 1000 px wide view at 2x, the child may move up to 500 px either
            // way.
            val maxX = width * (scale - 1) / 2
            val maxY = height * (scale - 1) / 2
            // distanceX is the previous position minus the current one, so subtracting it makes
            // the content follow the finger.
            child.translationX = (child.translationX - distanceX).coerceIn(-maxX, maxX)
            child.translationY = (child.translationY - distanceY).coerceIn(-maxY, maxY)
            return true
        }
    })

    /** Zooms the content to [value] (kept within 1x..4x); 1 puts it back as it was. */
    fun setScale(value: Float) {
        scale = value.coerceIn(1f, 4f)
        val child = getChildAt(0) ?: return
        child.scaleX = scale
        child.scaleY = scale
        // Back at 1x any pan offset is dropped, so the content sits where it started.
        if (scale == 1f) {
            child.translationX = 0f
            child.translationY = 0f
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        pinch.onTouchEvent(ev)
        gestures.onTouchEvent(ev)
        // While zoomed, the parent is told not to intercept, so a drag pans this page instead of
        // being taken by the parent.
        if (scale > 1f) parent?.requestDisallowInterceptTouchEvent(true)
        super.dispatchTouchEvent(ev)
        // Returning true even when no child consumed the event keeps this view receiving the rest
        // of the gesture.
        return true
    }
}
