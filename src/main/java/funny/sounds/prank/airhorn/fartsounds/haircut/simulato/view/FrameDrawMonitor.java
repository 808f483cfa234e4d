package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.view.ViewTreeObserver;

/** Watches the frames that an activity draws. */
public final class FrameDrawMonitor {
    /** A draw listener kept under a key, per activity class, by ActivityListenerTracker. */
    public interface KeyedDrawListener extends ViewTreeObserver.OnDrawListener {
    }
}
