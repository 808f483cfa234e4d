/*
 * Keeps the ad's target frame through a WeakReference so a slot does not keep a finished screen
 * alive, and records the owning screen's class name.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * A container slot: the frame the ad goes into, kept weakly, and the screen that owns it.
 */
public class AdSlotBase extends AdController {
    /**
     * Weak, so the frame can be collected once its screen is gone; getContainer then returns null.
     */
    public WeakReference<FrameLayout> frameRef;
    public String owner;

    /**
     * root must not be null, since its context is read at once.
     */
    public AdSlotBase(AdUnit unit, FrameLayout root, FrameLayout frame) {
        super(unit, root);
        this.frameRef = new WeakReference<>(frame);
        // The simple class name of root's context, for example "MainActivity" for an activity
        // context.
        this.owner = root.getContext().getClass().getSimpleName();
    }

    /**
     * Returns null after release or after the frame has been collected, so callers must check
     * before use.
     */
    public FrameLayout getContainer() {
        return frameRef == null ? null : frameRef.get();
    }

    /** Drops the views this slot holds. */
    public void release() {
        // Clears this slot's frame reference and the view reference it inherits from AdController.
        frameRef = null;
        viewRef = null;
    }
}
