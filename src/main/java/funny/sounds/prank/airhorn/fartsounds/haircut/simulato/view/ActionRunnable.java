/*
 * Carries one target object and an integer selector so that a single Runnable class can stand for
 * many deferred actions. run() casts the target to the type that the selector expects and makes
 * one call on it. Both fields are fixed at construction, so the selector and the target passed to
 * the constructor must agree, or run() fails with a ClassCastException. Most branches pass the
 * target to a static method of a library class. The Firebase branch and the default media-viewing
 * branch hold their own logic.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.webkit.WebView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.h2$b$a;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.vungle.ads.b$b;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.MediaViewingActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ActionRunnable implements Runnable {
    /**
     * Chooses the branch in run(): values 0 to 28 have explicit cases, and any other value,
     * negative ones included, falls to the media-viewing branch.
     */
    public final int kind;
    /**
     * The object that the chosen branch casts and acts on; its runtime type must match the cast in
     * that branch.
     */
    public final Object target;

    public ActionRunnable(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((CameraStateRegistry.OnConfigureAvailableListener)this.target).onConfigureAvailable();
                return;
            }
            case 1: {
                ((SurfaceRequest)this.target).willNotProvideSurface();
                return;
            }
            case 2: {
                BufferedAudioStream.a((BufferedAudioStream)this.target);
                return;
            }
            case 3: {
                ComputableLiveData.b((ComputableLiveData)this.target);
                return;
            }
            case 4: {
                InvalidationTracker.a((InvalidationTracker)this.target);
                return;
            }
            case 5: {
                QueryInterceptorDatabase.h((QueryInterceptorDatabase)this.target);
                return;
            }
            case 6: {
                QueryInterceptorStatement.d((QueryInterceptorStatement)this.target);
                return;
            }
            case 7: {
                com.applovin.exoplayer2.ui.d.u((com.applovin.exoplayer2.ui.d)this.target);
                return;
            }
            case 8: {
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2)this.target);
                return;
            }
            case 9: {
                MaxAdViewImpl.i((MaxAdViewImpl)this.target);
                return;
            }
            case 10: {
                MaxAdPlacer.b((MaxAdPlacer)this.target);
                return;
            }
            case 11: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
                final com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.m;
                final FirebaseMessaging.a_2 autoInit = firebaseMessaging.g;
                boolean enabled;
                // The auto-init holder is locked while a() runs and c is read, so no other code
                // that locks the same object can interleave between the two.
                synchronized (autoInit) {
                    autoInit.a();
                    final Boolean configured = autoInit.c;
                    // An explicit setting, true or false, takes priority over the app-wide data
                    // collection flag.
                    if (configured != null) {
                        enabled = configured;
                    }
                    else {
                        // no explicit setting: fall back to the app-wide data collection flag
                        final AppInstance app = firebaseMessaging.a;
                        app.ensureActive();
                        final DataCollectionConfig config = app.collectionConfig.get();
                        // The config has its own lock, which is taken while the auto-init lock is
                        // still held.
                        synchronized (config) {
                            enabled = config.enabled;
                        }
                    }
                }
                // Only an enabled result leads to the call on the messaging instance; otherwise
                // the branch ends without side effects.
                if (enabled) {
                    firebaseMessaging.d();
                }
                return;
            }
            case 12: {
                final ServiceBinding.PendingRequest request = (ServiceBinding.PendingRequest)this.target;
                request.intent.getAction();
                // The request is completed with a null value, so no result data comes from this
                // path.
                request.completion.trySetResult(null);
                return;
            }
            case 13: {
                com.inmobi.ads.controllers.d.C((com.inmobi.ads.controllers.d)this.target);
                return;
            }
            case 14: {
                com.inmobi.media.b0.a((com.inmobi.media.b0)this.target);
                return;
            }
            case 15: {
                com.inmobi.media.ge.a((com.inmobi.media.ge)this.target);
                return;
            }
            case 16: {
                h2$b$a.a((WebView)this.target);
                return;
            }
            case 17: {
                com.inmobi.media.m1.c((com.inmobi.media.m1)this.target);
                return;
            }
            case 18: {
                ((com.inmobi.media.o2.b)null).a((List)this.target);
                return;
            }
            case 19: {
                com.inmobi.media.o8.a((WeakReference)this.target);
                return;
            }
            case 20: {
                com.inmobi.media.sd.e((Context)this.target);
                return;
            }
            case 21: {
                com.inmobi.media.w2.a((com.inmobi.media.w2)this.target);
                return;
            }
            case 22: {
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken)this.target);
                return;
            }
            case 23: {
                LoadOperationState.a((LoadOperationState)this.target);
                return;
            }
            case 24: {
                QueuedTask.Runner.runTask((QueuedTask)this.target);
                return;
            }
            case 25: {
                b$b.e((com.vungle.ads.b)this.target);
                return;
            }
            case 26: {
                PostedTask.Runner.runTask((PostedTask)this.target);
                return;
            }
            case 27: {
                DeferredTask.runTask((DeferredTask)this.target);
                return;
            }
            case 28: {
                PendingTask.runTask((PendingTask)this.target);
                return;
            }
            default: {
                // Reached for every kind outside 0 to 28, so the target must then be a
                // MediaViewingActivity.
                final MediaViewingActivity mediaViewingActivity = (MediaViewingActivity)this.target;
                final int initialIndex = MediaViewingActivity.INITIAL_INDEX;
                // Throws if the activity is null, before any playback call is made.
                Checks.checkNotNullParameter(mediaViewingActivity, "this$0");
                // Starts playback again on the page at the activity's current position.
                mediaViewingActivity.playPageAt(mediaViewingActivity.currentPosition);
                return;
            }
        }
    }
}
