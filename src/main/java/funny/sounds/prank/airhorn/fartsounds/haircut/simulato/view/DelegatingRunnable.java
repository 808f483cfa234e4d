/*
 * Packs one call target and two arguments with an integer selector, so that any of several fixed
 * three-value calls can be handed off as a single Runnable. The constructor stores all four
 * values. run() then casts target, arg1 and arg2 to the types that the chosen branch expects and
 * makes exactly one call. If taskId is paired with non-null values of the wrong types, nothing
 * fails until run() executes, and then the cast throws ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.commons.core.configs.AdConfig;

import java.util.regex.Pattern;

public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 11 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int taskId;
    /**
     * First value passed to the selected call. In most branches this is the object the call acts
     * on.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    // Runs the action selected by taskId with the stored arguments.
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                com.applovin.impl.fm.e((com.applovin.impl.fm) this.target, (zj) this.arg1, (yj.a_2) this.arg2);
                return;
            case 1:
                gc.I((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.arg1, (AppLovinAdView) this.arg2);
                return;
            case 2:
                com.applovin.impl.h4.d((com.applovin.impl.h4) this.target, (Activity) this.arg1, (com.applovin.impl.h4.c) this.arg2);
                return;
            case 3:
                com.applovin.impl.mediation.g.f((com.applovin.impl.mediation.g) this.target, (String) this.arg1, (Runnable) this.arg2);
                return;
            case 4:
                com.applovin.impl.mediation.g.e((com.applovin.impl.mediation.g) this.target, (MaxAdapterResponseParameters) this.arg1, (Activity) this.arg2);
                return;
            case 5:
                com.applovin.impl.q1.a_2.f((com.applovin.impl.q1.a_2) this.target, (com.applovin.impl.f9) this.arg1, (com.applovin.impl.q5) this.arg2);
                return;
            case 6:
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) this.target, (com.applovin.impl.sdk.ad.b) this.arg1, (Context) this.arg2);
                return;
            case 7:
                ScheduledExecutorDelegate executorDelegate = (ScheduledExecutorDelegate) this.target;
                Runnable runnable = (Runnable) this.arg1;
                ScheduledFutureTask.Completer completer = (ScheduledFutureTask.Completer) this.arg2;
                // The task and its completer are wrapped again, this time as a PostRunnable with
                // selector 7. That wrapper is handed to the delegate's executor, which decides
                // when and on which thread it runs.
                executorDelegate.executor.execute(new PostRunnable(7, runnable, completer));
                return;
            case 8:
                Pattern pattern = ValuePatterns.PATTERN;
                ((BiConsumer) this.target).accept((String) this.arg1, (ValueContainer) this.arg2);
                return;
            case 9:
                com.inmobi.media.g6.e((com.inmobi.media.g6) this.target, (String) this.arg1, (String) this.arg2);
                return;
            case 10:
                com.inmobi.media.qe.a((AdConfig.WebAssetCacheConfig) this.target, (com.inmobi.media.qe) this.arg1, (Context) this.arg2);
                return;
            case 11:
                TaskRunner.runTask((TaskRunner) this.target, (TaskState) this.arg1, (TaskListener) this.arg2);
                return;
            default:
                // Reached for every selector outside 0 to 11, so an unlisted value dispatches a
                // result instead of doing nothing.
                ResultDispatcher.Dispatch.deliver((ResultDispatcher) this.target, (ResultSource) this.arg1, (ResultListener) this.arg2);
                return;
        }
    }

    /**
     * The parameters come in the order target, arg1, taskId, arg2, which differs from the field
     * order, so callers must pass the selector third.
     */
    public DelegatingRunnable(Object target, Object arg1, int taskId, Object arg2) {
        this.taskId = taskId;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
