/*
 * Carries a kind and up to three objects, so one Runnable type can hold many unrelated deferred
 * calls, such as audio stream callbacks, Room query interceptor calls, ad listener calls, DRM
 * error events and work queue tasks. run switches on kind, casts target, argument and listener to
 * the types that branch needs and makes one call. Each branch reads the slots in its own order, so
 * each object must go in the slot its kind expects; a mismatch only shows up as a
 * ClassCastException when run executes.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Intent;
import android.webkit.ValueCallback;

import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.services.core.webview.WebView;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {
   public final int kind;
   public final Object target;
   public final Object listener;
   public final Object argument;

   /**
    * Fixed to kind 1; here the parameter order is target, listener, argument, unlike the general
    * constructor.
    */
   public DispatchRunnable3(BufferedAudioStream target, AudioStream.AudioStreamCallback listener, Executor argument) {
      this.kind = 1;
      this.target = target;
      this.listener = listener;
      this.argument = argument;
   }

   /**
    * General form: kind is the third parameter, and argument comes before listener.
    */
   public DispatchRunnable3(Object target, Object argument, int kind, Object listener) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.listener = listener;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         AudioSource.j((AudioSource)this.target, (Executor)this.argument, (AudioSource.AudioSourceCallback)this.listener);
         break;
      case 1:
         BufferedAudioStream.c((BufferedAudioStream)this.target, (AudioStream.AudioStreamCallback)this.listener, (Executor)this.argument);
         break;
      case 2:
         QueryInterceptorDatabase.m((QueryInterceptorDatabase)this.target, (SupportSQLiteQuery)this.argument, (QueryInterceptorProgram)this.listener);
         break;
      case 3:
         QueryInterceptorDatabase.g((QueryInterceptorDatabase)this.target, (String)this.argument, (List)this.listener);
         break;
      case 4:
         gc.v((AppLovinAdRewardListener)this.target, (AppLovinAd)this.argument, (Map)this.listener);
         break;
      case 5:
         com.applovin.impl.qr.d((com.applovin.impl.qr)this.target, (com.applovin.impl.sdk.network.e)this.argument, (AppLovinPostbackListener)this.listener);
         break;
      case 6: {
         com.google.android.exoplayer2.drm.e.a_2 dispatcher = (com.google.android.exoplayer2.drm.e.a_2)this.target;
         com.google.android.exoplayer2.drm.e eventListener = (com.google.android.exoplayer2.drm.e)this.argument;
         Exception error = (Exception)this.listener;
         eventListener.W(dispatcher.a, dispatcher.b, error);
         break;
      }
      case 7: {
         QueueExecutor queueExecutor = (QueueExecutor)this.target;
         Runnable runnable = (Runnable)this.argument;
         WorkQueue.Completion completion = (WorkQueue.Completion)this.listener;
         // Wraps the work and its completion in a PairRunnable of kind 8 and submits it to the
         // queue's executor, so this run only schedules it.
         queueExecutor.executor.execute(new PairRunnable(8, runnable, completion));
         break;
      }
      case 8:
         EnhancedIntentService service = (EnhancedIntentService)this.target;
         Intent intent = (Intent)this.argument;
         TaskCompletionSource completionSource = (TaskCompletionSource)this.listener;
         int flag = EnhancedIntentService.INIT_FLAG;
         // Throws NullPointerException at once if the target slot held null.
         Objects.requireNonNull(service);

         try {
            service.handleIntent(intent);
         } finally {
            // The finally block completes the task even when handleIntent throws, so anything
            // waiting on its Task is released; the exception still leaves run.
            completionSource.setResult(null);
         }
         break;
      case 9:
         com.inmobi.media.fb.a((com.inmobi.media.fb)this.target, (com.inmobi.media.w6)this.argument, (JSONObject)this.listener);
         break;
      default:
         // Every kind above 9 reaches this branch, not only 10.
         WebView.a((WebView)this.target, (String)this.argument, (ValueCallback)this.listener);
      }

   }
}
