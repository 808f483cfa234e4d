/*
 * Defers a two-object call behind Runnable: run() switches on the kind fixed at construction and
 * casts target and argument to the types that branch expects. It then either forwards them to a
 * static method or does the work inline. Inline branches include finishing a scheduled job,
 * reporting an error, refreshing media source info, notifying a state listener, swapping a surface
 * texture, running a task at a thread priority, handling an intent, caching a config value and
 * delivering fetched results. A kind given objects of other types fails with ClassCastException at
 * its casts.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.view.Surface;
import android.widget.RelativeLayout;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;

import java.util.List;

// Runs one of several deferred callbacks, selected by kind.
public final class SwitchRunnable implements Runnable {

    /**
     * Kinds 0 through 25 each select their own branch in run(); any other value, negatives
     * included, takes the default result-delivery branch.
     */
    public final int kind;

    /**
     * Second operand passed to the chosen action; its expected type differs per kind.
     */
    public final Object argument;

    /**
     * Object the action works on; kind 17 never reads it.
     */
    public final Object target;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean isLive = false;
        switch (kind) {
            // Kinds 0 through 9 and 18 through 24 only pass both objects unchanged to a static
            // method and return.
            case 0:
                CameraRepository.b((CameraRepository) target, (CameraInternal) this.argument);
                return;
            case 1:
                FragmentStrictMode.a((String) target, (Violation) this.argument);
                return;
            case 2:
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) target, (String) this.argument);
                return;
            case 3:
                gc.t((AppLovinAdClickListener) target, (AppLovinAd) this.argument);
                return;
            case 4:
                gc.x((AppLovinBidTokenCollectionListener) target, (String) this.argument);
                return;
            case 5:
                com.applovin.impl.q1.a_2.d((com.applovin.impl.q1.a_2) target, (com.applovin.impl.n5) this.argument);
                return;
            case 6:
                com.applovin.impl.rk.b((com.applovin.impl.rk) target, (SurfaceTexture) this.argument);
                return;
            case 7:
                com.applovin.impl.sdk.j.t((com.applovin.impl.sdk.j) target, (AppLovinSdk.SdkInitializationListener) this.argument);
                return;
            case 8:
                com.applovin.impl.sdk.s.c((com.applovin.impl.sdk.s) target, (GetTopicsRequest) this.argument);
                return;
            case 9:
                com.applovin.impl.tb.c((com.applovin.impl.tb) target, (Context) this.argument);
                return;
            case 10:
                {
                    JobService service = (JobInfoSchedulerService) target;
                    JobParameters params = (JobParameters) this.argument;
                    int jobField = JobInfoSchedulerService.b;
                    // Passing false tells JobService the job is done and needs no reschedule.
                    service.jobFinished(params, false);
                    return;
                }
            case 11:
                {
                    ErrorReceiver.Dispatcher dispatcher = (ErrorReceiver.Dispatcher) target;
                    Exception exception = (Exception) this.argument;
                    ErrorReceiver receiver = dispatcher.receiver;
                    int apiLevel = Platform.apiLevel;
                    // Hands the exception directly to the dispatcher's receiver on the thread
                    // running this Runnable.
                    receiver.onError(exception);
                    return;
                }
            case 12:
                {
                    ProgressivePeriod period = (ProgressivePeriod) target;
                    SeekIndex seekIndex = (SeekIndex) this.argument;
                    // When headers are present, the incoming seek index is replaced by an
                    // unseekable one of unknown duration; otherwise it is stored as given.
                    period.seekIndex = period.headers == null ? seekIndex : new SeekIndex.Unseekable(-9223372036854775807L);
                    // Duration comes from the incoming index even when an unseekable one was
                    // stored above.
                    period.durationUs = seekIndex.getDurationUs();
                    long length = period.length;
                    int dataType = 1;
                    // Unknown length and unknown duration mean a live stream
                    if (length == -1L && seekIndex.getDurationUs() == -9223372036854775807L) {
                        isLive = true;
                    }
                    period.isLive = isLive;
                    // Stores 7 for a live source and 1 otherwise.
                    period.dataType = isLive ? 7 : dataType;
                    ProgressivePeriod.Listener listener = period.listener;
                    long durationUs = period.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean live = period.isLive;
                    ((ProgressiveSource) listener).onSourceInfoRefreshed(durationUs, seekable, live);
                    // Source info is refreshed on every run, but preparation is finished only
                    // while the period is not yet prepared.
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }
                    return;
                }
            case 13:
                {
                    ((TaskHolder) target).getClass();
                    throw null;
                }
            case 14:
                {
                    StateMonitor monitor = (StateMonitor) target;
                    StateMonitor.Listener listener = (StateMonitor.Listener) this.argument;
                    int state;
                    // State is read under the monitor's lock, and the listener is called only
                    // after the lock is released, so the callback never runs while holding it.
                    synchronized (monitor.lock) {
                        state = monitor.state;
                    }
                    listener.onStateChanged(state);
                    return;
                }
            case 15:
                {
                    SurfaceTextureOwner owner = (SurfaceTextureOwner) target;
                    SurfaceTexture texture = (SurfaceTexture) this.argument;
                    SurfaceTexture oldTexture = owner.surfaceTexture;
                    Surface oldSurface = owner.surface;
                    // The new surface is installed and sent to every listener before the old
                    // texture and surface are released, so listeners already hold the replacement
                    // when the old ones are freed.
                    Surface surface = new Surface(texture);
                    owner.surfaceTexture = texture;
                    owner.surface = surface;
                    for (SurfaceTextureOwner.SurfaceListener listener : owner.listeners) {
                        listener.onSurfaceCreated(surface);
                    }
                    // Null when no texture was set before, in which case nothing is released.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 16:
                {
                    PriorityThreadFactory factory = (PriorityThreadFactory) target;
                    Runnable task = (Runnable) this.argument;
                    // Priority and, when present, the strict-mode policy are applied to the
                    // current thread before the task runs, so the task executes under both.
                    android.os.Process.setThreadPriority(factory.priority);
                    StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    task.run();
                    return;
                }
            case 17:
                {
                    Intent intent = (Intent) this.argument;
                    IntentHandler.handle(intent);
                    return;
                }
            case 18:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) target, (RelativeLayout) this.argument);
                return;
            case 19:
                com.inmobi.ads.controllers.d.A((com.inmobi.ads.controllers.d) target, (AdMetaInfo) this.argument);
                return;
            case 20:
                com.inmobi.ads.controllers.e.m((com.inmobi.ads.controllers.e) target, (AdMetaInfo) this.argument);
                return;
            case 21:
                com.inmobi.media.b7.a((com.inmobi.media.b7) target, (Context) this.argument);
                return;
            case 22:
                com.inmobi.media.e9.A((com.inmobi.media.e9) target, (AdMetaInfo) this.argument);
                return;
            case 23:
                com.inmobi.media.kd.a((com.inmobi.media.kd) target, this.argument);
                return;
            case 24:
                com.inmobi.media.n6.a((com.inmobi.media.n6) target, (com.inmobi.media.b2) this.argument);
                return;
            case 25:
                {
                    ConfigLoader loader = (ConfigLoader) target;
                    AppContext context = (AppContext) this.argument;
                    String key = ((ConfigEntry) loader.source.getConfig()).key;
                    // An invalid key skips both the in-memory update and the preference write.
                    if (TextChecks.isValid(key)) {
                        // The long read from the registry is copied into the config entry and then
                        // persisted under the same key.
                        long value = ValueRegistry.getInstance().getLong(key);
                        ((ConfigEntry) loader.source.getConfig()).value = value;
                        String savedKey = ((ConfigEntry) loader.source.getConfig()).key;
                        // Mode 0 is Context.MODE_PRIVATE; commit writes synchronously, so the
                        // value is stored before run() returns.
                        SharedPreferences.Editor editor = context.getSharedPreferences(PrefsNames.getName(context), 0).edit();
                        editor.putLong(savedKey, value);
                        editor.commit();
                    }
                    return;
                }
            default:
                {
                    ResultFetcher.Request request = (ResultFetcher.Request) target;
                    List results = (List) this.argument;
                    // The callback fires at most once: it is cleared after delivery, so a later
                    // run with the same request does nothing.
                    if (request.callback != null) {
                        // An empty list goes to onEmpty instead of onResults.
                        if (results.isEmpty()) {
                            request.callback.onEmpty();
                        } else {
                            request.callback.onResults(results);
                        }
                        request.callback = null;
                    }
                    return;
                }
        }
    }
}
