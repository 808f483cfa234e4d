/*
 * Pairs a kind code with a target object so that twenty-nine different actions share one Runnable
 * type. run casts the target to the type its kind expects, so a target that does not match its
 * kind fails with ClassCastException only when run, not at construction. Most cases hand the
 * target to one call on its class, while cases 10 and 11 carry their own teardown logic.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ComputableLiveData;
import androidx.room.AutoCloser;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.lang.ref.WeakReference;

// Runs one of several deferred actions on the target, selected by kind.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 27 pick a specific case, and any other value, including a negative one, falls
     * through to the default ReadyCallback case.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast of its kind; case 22 is the one case where it is a
     * WeakReference rather than the object acted on.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its action, so exactly one action runs per call.
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 1:
                // From here most cases delegate to a static helper that takes the target as its
                // argument, so the actual work lives in that class.
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 2:
                ((Preview) this.target).notifyReset();
                return;
            case 3:
                ((CameraStateRegistry.OnOpenAvailableListener) this.target).onOpenAvailable();
                return;
            case 4:
                DeferrableSurfaces.a((SurfaceFuture) this.target);
                return;
            case 5:
                BufferedAudioStream.f((BufferedAudioStream) this.target);
                return;
            case 6:
                ContentLoadingProgressBar.c((ContentLoadingProgressBar) this.target);
                return;
            case 7:
                Fragment.c((Fragment) this.target);
                return;
            case 8:
                ComputableLiveData.a((ComputableLiveData) this.target);
                return;
            case 9:
                AutoCloser.b((AutoCloser) this.target);
                return;
            case 10:
                com.google.android.exoplayer2.drm.b.d dVar = (com.google.android.exoplayer2.drm.b.d) this.target;
                // The d flag makes this release run at most once: the first run notifies c with b
                // when c exists, removes the object from its outer instance's n collection and
                // then sets d, so later runs do nothing.
                if (!dVar.d) {
                    com.google.android.exoplayer2.drm.d dVar2 = dVar.c;
                    if (dVar2 != null) {
                        dVar2.b(dVar.b);
                    }
                    dVar.this$0.n.remove(dVar);
                    dVar.d = true;
                    return;
                }
                return;
            case 11:
                SphericalSurfaceView surfaceView = (SphericalSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                // Listeners hear that the surface is going away before either resource is
                // released, and only when a surface exists.
                if (surface != null) {
                    for (SphericalSurfaceView.SurfaceListener listener : surfaceView.surfaceListeners) {
                        listener.onSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields after release means a repeated run finds nulls and skips
                // the listener loop and both release calls.
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            case 12:
                SyncWorker worker = (SyncWorker) this.target;
                Object lock = SyncWorker.lock;
                worker.sync(false);
                return;
            case 13:
                com.inmobi.ads.controllers.a_2.d((com.inmobi.ads.controllers.a_2) this.target);
                return;
            case 14:
                com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) this.target);
                return;
            case 15:
                com.inmobi.ads.controllers.d.B((com.inmobi.ads.controllers.d) this.target);
                return;
            case 16:
                com.inmobi.media.ae.a((com.inmobi.media.ae) this.target);
                return;
            case 17:
                com.inmobi.media.e9.B((com.inmobi.media.e9) this.target);
                return;
            case 18:
                com.inmobi.media.fb.b((com.inmobi.media.fb) this.target);
                return;
            case 19:
                com.inmobi.media.ib.a((com.inmobi.media.ib) this.target);
                return;
            case 20:
                com.inmobi.media.l0.c.a((com.inmobi.media.l0) this.target);
                return;
            case 21:
                com.inmobi.media.m1.f((com.inmobi.media.m1) this.target);
                return;
            case 22:
                // The helper receives a weak reference whose referent may already have been
                // cleared by the time this runs.
                com.inmobi.media.o8.b((WeakReference) this.target);
                return;
            case 23:
                // Here the target is a LoadOperationState, although the call goes through
                // LoadModuleDecoratorTimeout.
                LoadModuleDecoratorTimeout.a((LoadOperationState) this.target);
                return;
            case 24:
                AdSlot.Actions.reload((AdSlot) this.target);
                return;
            case 25:
                com.vungle.ads.b.b.a((com.vungle.ads.b) this.target);
                return;
            case 26:
                AdRequest.Actions.retry((AdRequest) this.target);
                return;
            case 27:
                DelayedTask.execute((DelayedTask) this.target);
                return;
            default:
                // The target must be an Activity that also implements ReadyCallback; if either
                // cast fails, run throws ClassCastException.
                Activity activity = (Activity) this.target;
                AdsManager manager = AdsManager.instance;
                ((ReadyCallback) activity).onReady();
                return;
        }
    }
}
