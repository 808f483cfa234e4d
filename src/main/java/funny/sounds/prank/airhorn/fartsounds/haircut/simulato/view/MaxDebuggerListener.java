/*
 * Serves two unrelated callbacks from three stored objects. As an AppLovin r.b callback, a passes
 * the three objects and the activity, cast to MaxDebuggerWaterfallSegmentsActivity, to b0.b. As an
 * ExoPlayer ListenerSet event, invoke calls prepare, refresh and report on the given DebugTracker,
 * in that order.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MaxDebuggerListener implements com.applovin.impl.r.b, ListenerSet.Event {

    public final Object first;
    public final Object second;
    public final Object third;

    public MaxDebuggerListener(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void a(Activity activity) {
        com.applovin.impl.b0.b((com.applovin.impl.z) this.first, (com.applovin.impl.lb) this.second,
                (com.applovin.impl.sdk.j) this.third, (MaxDebuggerWaterfallSegmentsActivity) activity);
    }

    @Override
    public final void invoke(Object obj) {
        DebugTracker debugTracker = (DebugTracker) obj;
        debugTracker.prepare();
        debugTracker.refresh();
        debugTracker.report();
    }
}
