/*
 * Runs one of many unrelated actions on a single target object, with kind choosing which call is
 * made, so one Runnable class can be posted for any of them. Kinds 0 to 22 each cast target to a
 * specific type and call one static helper or interface method on it. Any other kind treats target
 * as a QueuedCallback. The target's actual type must match kind, or run fails with
 * ClassCastException.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorStatement;

import com.inmobi.ads.controllers.a_2$f;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.banners.BannerView;

public final class SwitchRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Note the argument order: target comes first and kind second, the reverse of the field order.
     */
    public SwitchRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case breaks rather than falling through, so exactly one action runs per call.
        switch (kind) {
            case 0:
                SurfaceEdge.c((SurfaceEdge) target);
                break;
            case 1:
                AudioSource.i((AudioSource) target);
                break;
            case 2:
                BufferedAudioStream.e((BufferedAudioStream) target);
                break;
            case 3:
                EncoderImpl.k((EncoderImpl) target);
                break;
            case 4:
                EncoderCallback callback = (EncoderCallback) target;
                // Kind 4 calls the interface method directly instead of going through a static
                // helper.
                callback.onEncodeStart();
                break;
            case 5:
                ProfileInstallerInitializer.b((Context) target);
                break;
            case 6:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) target);
                break;
            case 7:
                QueryInterceptorStatement.c((QueryInterceptorStatement) target);
                break;
            case 8:
                com.applovin.exoplayer2.ui.d listener = (com.applovin.exoplayer2.ui.d) target;
                listener.a();
                break;
            case 9:
                com.applovin.impl.sdk.j.g((com.applovin.impl.sdk.j) target);
                break;
            case 10:
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) target);
                break;
            case 11:
                com.google.android.exoplayer2.drm.a_2 listener5= (com.google.android.exoplayer2.drm.a_2) target;
                // Kind 11 passes null as the argument to b.
                listener5.b(null);
                break;
            case 12:
                a_2$f.b((com.inmobi.ads.controllers.a_2) target);
                break;
            case 13:
                com.inmobi.media.c0.a((InMobiTarget) target);
                break;
            case 14:
                com.inmobi.media.d6.c((com.inmobi.media.d6) target);
                break;
            case 15:
                com.inmobi.media.g6.a((com.inmobi.media.g6) target);
                break;
            case 16:
                com.inmobi.media.j1.a((com.inmobi.media.j1) target);
                break;
            case 17:
                com.inmobi.media.m1.e((com.inmobi.media.m1) target);
                break;
            case 18:
                BannerView.a((BannerView) target);
                break;
            case 19:
                IUnityAdsInitializationListener listener10 = (IUnityAdsInitializationListener) target;
                // Kind 19 calls the initialization-complete callback directly on the target.
                listener10.onInitializationComplete();
                break;
            case 20:
                PendingWorkRunner.runPending((PendingWork) target);
                break;
            case 21:
                DeferredAction$Runner.run((DeferredAction) target);
                break;
            case 22:
                DeferredTask$Runner.run((DeferredTask) target);
                break;
            default:
                // Any kind outside 0 to 22 ends up here, and this is the only branch that checks
                // target for null before using it.
                QueuedCallback queued = (QueuedCallback) target;
                DefaultConfig defaults = DefaultConfig.DEFAULT;
                if (queued != null) {
                    queued.execute();
                }
                break;
        }
    }
}
