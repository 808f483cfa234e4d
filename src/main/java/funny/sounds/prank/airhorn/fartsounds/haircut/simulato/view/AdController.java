/*
 * Mutable per-container state: the unit, a weak reference to the container view, and two flags set
 * by the code that uses it.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One container that shows the ads of a unit: the container view (its tag keys the state) and
 * whether a scheduled load is running for it.
 */
public class AdController {
    public AdUnit unit;
    /**
     * Weak, so once the view is collected getView and getRootView return null.
     */
    public WeakReference<View> viewRef;
    public boolean loading;
    public boolean ready;

    public AdController(AdUnit unit, View view) {
        this.unit = unit;
        this.viewRef = new WeakReference<>(view);
    }

    public View getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /** The view whose tag keys this container. */
    public View getRootView() {
        // Returns the same view as getView.
        return getView();
    }
}
