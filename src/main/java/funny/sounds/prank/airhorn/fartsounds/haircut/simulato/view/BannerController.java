/*
 * Pairs a unit with the frame its banner goes in and a root that is searched for ad views. The
 * owner's class name is read once, at construction.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One banner container: its unit, the frame the banner goes in, the screen that owns it (whose
 * name tags the tracking), and whether the next load must fetch a new banner.
 */
public final class BannerController extends ControllerBase {
    public final FrameLayout root;
    public Context owner;
    /** The owner's name, told to the request, show, click and impression tracking. */
    public String callback;
    public boolean reloadNeeded;
    /** False until the container's first banner request was made. */
    public boolean firstLoad;

    public BannerController(AdUnit unit, FrameLayout root, FrameLayout frame) {
        super(unit, frame);
        this.root = root;
        // owner is the root's context; the constructor needs a root with a context, since it reads
        // the class name from it.
        this.owner = root.getContext();
        this.callback = owner.getClass().getSimpleName();
    }

    public FrameLayout getContainer() {
        return (FrameLayout) getView();
    }

    @Override
    public android.view.View getRootView() {
        return root;
    }

    /** Lets go of the views and the owner. */
    public void release() {
        // After this the controller no longer reaches its frame or its context, while root and the
        // callback name remain.
        viewRef = null;
        owner = null;
    }
}
