/*
 * Packs a deferred call into a Runnable: an integer opcode picks one of many calls, and the stored
 * target and argument are cast to that call's parameter types only when run() executes. Callers
 * such as CallableSubmitter build one from an opcode and two objects and hand it to an executor,
 * so the opcode and the runtime types of both objects must agree; a mismatch shows up as a
 * ClassCastException on the executing thread. Each case returns right after its call, and any
 * opcode outside 0 to 28 falls out of the switch into the ContextTask path.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.room.TransactionExecutor;

import com.applovin.impl.gc;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.w0;
import com.unity3d.services.store.core.api.Store;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Chooses the call made in run(); fixed at construction along with target and argument.
     */
    public final int opcode;
    /**
     * First operand, whose required type depends on the opcode: a Callable for 23, a Context for
     * the fall-through path.
     */
    public final Object target;
    /**
     * Second operand, cast per opcode: a resolver for 23, a ContextTask for the fall-through path.
     */
    public final Object argument;

    public DispatchRunnable5(int opcode, Object object, Object object2){
        this.opcode = opcode;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run(){
        // Cases 0 to 19 pass target and argument straight to a static helper on the cast types;
        // the later cases do part of the work inline.
        switch (this.opcode) {
            case 0: {
                TakePictureRequest.a((TakePictureRequest) this.target, (ImageCaptureException) this.argument);
                return;
            }
            case 1: {
                Recorder.h((Recorder) this.target, (Encoder) this.argument);
                return;
            }
            case 2: {
                AudioSource.h((AudioSource) this.target, (BufferProvider) this.argument);
                return;
            }
            case 3: {
                AudioSource.d((AudioSource) this.target, (CallbackToFutureAdapter.Completer) this.argument);
                return;
            }
            case 4: {
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            }
            case 5: {
                // The order is reversed here: the Runnable is the target and the
                // TransactionExecutor is the argument.
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            }
            case 6: {
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (WebView) this.argument);
                return;
            }
            case 7: {
                com.applovin.impl.br.a((com.applovin.impl.br) this.target, (WeakReference) this.argument);
                return;
            }
            case 8: {
                gc.G((AppLovinBidTokenCollectionListener) this.target, (String) this.argument);
                return;
            }
            case 9: {
                gc.M((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            }
            case 10: {
                com.applovin.impl.h4.a((com.applovin.impl.h4) this.target, (Activity) this.argument);
                return;
            }
            case 11: {
                com.applovin.impl.j2.k((com.applovin.impl.j2) this.target, (View) this.argument);
                return;
            }
            case 12: {
                MaxAdViewImpl.j((MaxAdViewImpl) this.target, (com.applovin.impl.he) this.argument);
                return;
            }
            case 13: {
                com.applovin.impl.mg.e((com.applovin.impl.mg) this.target, (String) this.argument);
                return;
            }
            case 14: {
                com.applovin.impl.qr.c((com.applovin.impl.qr) this.target, (WebView) this.argument);
                return;
            }
            case 15: {
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) this.target, (com.applovin.impl.p9) this.argument);
                return;
            }
            case 16: {
                com.applovin.impl.sdk.j.m((com.applovin.impl.sdk.j) this.target, (String) this.argument);
                return;
            }
            case 17: {
                com.applovin.impl.sdk.o.b((com.applovin.impl.sdk.o) this.target, (Long) this.argument);
                return;
            }
            case 18: {
                com.applovin.impl.wq.a_2.f((com.applovin.impl.wq.a_2) this.target, (com.applovin.impl.n5) this.argument);
                return;
            }
            case 19: {
                com.applovin.impl.yp.g((Context) this.target, (String) this.argument);
                return;
            }
            case 20: {
                // Hands the argument to the dispatcher's listener as an Exception; a null argument
                // reaches onError as null.
                AudioEventListener.EventDispatcher audioDispatcher = (AudioEventListener.EventDispatcher) this.target;
                audioDispatcher.listener.onError((Exception)this.argument);
                return;
            }
            case 21: {
                // Roles are reversed in this case: the argument is the object called, and the
                // target only supplies its two values.
                com.google.android.exoplayer2.drm.e.a_2 eventData = (com.google.android.exoplayer2.drm.e.a_2) this.target;
                ((com.google.android.exoplayer2.drm.e) this.argument).S(eventData.a, eventData.b);
                return;
            }
            case 22: {
                // Same as case 20, but for the video listener.
                VideoEventListener.EventDispatcher videoDispatcher = (VideoEventListener.EventDispatcher) this.target;
                videoDispatcher.listener.onError((Exception)this.argument);
                return;
            }
            case 23: {
                // Runs the callable on the current thread; a normal return sets the future's value
                // and any Exception sets it as the failure, while an Error is not caught and
                // propagates out of run().
                Callable callable = (Callable) this.target;
                CallbackFuture.Resolver resolver = (CallbackFuture.Resolver) this.argument;
                try {
                    Object result = callable.call();
                    ((CallbackFuture.FutureResolver) resolver).future.set(result);
                } catch (Exception e) {
                    ((CallbackFuture.FutureResolver) resolver).future.setException(e);
                }
                return;
            }
            case 24: {
                InMobiBanner.a((InMobiBanner) this.target, (BannerCallback) this.argument);
                return;
            }
            case 25: {
                com.inmobi.ads.controllers.e.l((com.inmobi.ads.controllers.e) this.target, (com.inmobi.ads.banner.a_2) this.argument);
                return;
            }
            case 26: {
                w0.c.a((Context) this.target, (w0.c) this.argument);
                return;
            }
            case 27: {
                Store.a((Integer) this.target, (String) this.argument);
                return;
            }
            case 28: {
                ResultHandler.handleResult((ResultHandler) this.target, (Serializable) this.argument);
                return;
            }
        }
        // Reached for every opcode without a case, negatives and values above 28 included; the
        // target must then be a Context and the argument a ContextTask.
        ContextTask.execute((Context) this.target, (ContextTask) this.argument);
    }
}
