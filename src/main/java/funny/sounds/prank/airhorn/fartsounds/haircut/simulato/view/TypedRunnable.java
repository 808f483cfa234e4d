/*
 * Dispatches one deferred action per type code on a single stored target, so one Runnable class
 * can carry many callbacks for camera, database, media, messaging, ad and activity code. run
 * switches on type and casts target to what that case expects. It then either forwards the target
 * to a static helper or does the work inline. The inline cases cover a messaging notification
 * setup check, hiding an ad cover view, the app-paused sequence and clearing a subscriber's flag.
 * A target of the wrong type for its code fails with ClassCastException only when run executes.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.view.View;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.controllers.a_2$f;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.b$b;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.activity.SoundsPlayActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class TypedRunnable implements Runnable {
    /**
     * Selects the case in run and, like target, is fixed at construction.
     */
    public final int type;
    /**
     * Object handed to the selected case. Its required type depends on type, from a camera surface
     * edge at 0 to a subscriber holder at 24.
     */
    public final Object target;

    @Override
    public final void run() {
        boolean enhancedServiceEnabled;
        // Codes 0 to 24 are matched. 7 has no case of its own and falls into default together with
        // any unlisted value.
        switch (this.type) {
            case 0:
                SurfaceEdge.d((SurfaceEdge) this.target);
                return;
            case 1:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                return;
            case 2:
                BufferedAudioStream.d((BufferedAudioStream) this.target);
                return;
            case 3:
                DefaultSpecialEffectsController.g((ArrayList) this.target);
                return;
            case 4:
                MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) this.target);
                return;
            case 5:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target);
                return;
            case 6:
                QueryInterceptorStatement.e((QueryInterceptorStatement) this.target);
                return;
            default:
                // A null target in this branch is skipped rather than executed.
                Task2 task2 = (Task2) this.target;
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                if (task2 != null) {
                    task2.execute();
                    return;
                }
                return;
            case 8:
                com.google.android.exoplayer2.ui.c controlView = (com.google.android.exoplayer2.ui.c) this.target;
                int fieldValue = com.google.android.exoplayer2.ui.c.f0;
                controlView.j();
                return;
            case 9:
                // Uses the messaging instance's context for the preference check below, preferring
                // its application context when one exists.
                Context context = ((FirebaseMessaging) this.target).d;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                // The remaining setup runs only while the stored proxy_notification_initialized
                // flag is still false, and an absent flag counts as false.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // applicationInfo.metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            BaseBundle bundle;
                            // Delegation defaults to enabled. A missing package manager, missing
                            // metadata, a missing key or an unknown package all leave the value
                            // true, and only an explicit false in the manifest turns it off.
                            if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                enhancedServiceEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                enhancedServiceEnabled = true;
                            }
                        } else {
                            enhancedServiceEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                        enhancedServiceEnabled = true;
                    }
                    // On Android 10 (Q) and later, a TokenTaskRunner of kind 1 runs synchronously
                    // on this thread with the context, a fresh completion source and the flag.
                    // Older versions only create an already-completed task.
                    if (PlatformVersion.isAtLeastQ()) {
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        new TokenTaskRunner(1, context, taskCompletionSource, enhancedServiceEnabled).run();
                        // The task is obtained but nothing waits on it, so this case returns as
                        // soon as the runner's run call does.
                        taskCompletionSource.getTask();
                    } else {
                        Tasks.forResult(null);
                    }
                }
                return;
            case 10:
                a_2$f.a((com.inmobi.ads.controllers.a_2) this.target);
                return;
            case 11:
                com.inmobi.ads.controllers.e.t((com.inmobi.ads.controllers.e) this.target);
                return;
            case 12:
                com.inmobi.media.c0.c((Function0) this.target);
                return;
            case 13:
                com.inmobi.media.d6.d((com.inmobi.media.d6) this.target);
                return;
            case 14:
                com.inmobi.media.hd.a((HashMap) this.target);
                return;
            case 15:
                com.inmobi.media.w7.e((com.inmobi.media.w7) this.target);
                return;
            case 16:
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            case 17:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 18:
                DeferredCall$Runner.run((DeferredCall) this.target);
                return;
            case 19:
                b$b.f((com.vungle.ads.b) this.target);
                return;
            case 20:
                PendingCall$Runner.run((PendingCall) this.target);
                return;
            case 21:
                PendingWork.run((PendingWork) this.target);
                return;
            case 22:
                // Hides the activity's click ad cover after Kotlin-style checks that the activity
                // and the binding's view are non-null.
                SoundsPlayActivity soundsPlayActivity = (SoundsPlayActivity) this.target;
                Intrinsics.checkParameter(soundsPlayActivity, "this$0");
                int activityFlag = SoundsPlayActivity.INIT_FLAG;
                View layoutClickAdCover = soundsPlayActivity.getBinding().layoutClickAdCover;
                Intrinsics.checkExpressionValue(layoutClickAdCover, "layoutClickAdCover");
                ViewVisibility.hide(layoutClickAdCover);
                return;
            case 23:
                BaseApplication baseApplication = (BaseApplication) this.target;
                // resumedCount is read once, at the moment this runnable executes rather than when
                // it was created.
                int resumedCount = baseApplication.resumedCount;
                // Only when no activity is resumed (resumedCount 0) is the pause sent: non-null
                // observers hear that the app paused and appState becomes 3.
                if (resumedCount == 0) {
                    // pauseSent is set before any observer is notified, so whatever an observer
                    // triggers already sees the pause as sent.
                    baseApplication.pauseSent = true;
                    // XOR with a repeating 8-byte mask; the decoded text is not used
                    byte[] encoded = {77, 77, 95, 54, -38, 38, -66, 121, 126, 78, 88, 51, -46, 53, -106, 102, 96, 2, 94, 62, -29, 32, -118, 122, 107, 99, 65, 32};
                    byte[] mask = {14, 34, 49, 80, -77, 65, -1, 9};
                    int index = 0;
                    int maskIndex = 0;
                    while (index < 28) {
                        if (maskIndex >= 8) {
                            maskIndex = 0;
                        }
                        encoded[index] ^= mask[maskIndex];
                        index++;
                        maskIndex++;
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    // Null entries in observers are skipped, and each non-null one gets
                    // onAppPaused once per call.
                    for (Resource resource : baseApplication.observers) {
                        if (resource != null) {
                            resource.onAppPaused();
                        }
                    }
                    // appState changes only after every observer has been called.
                    BaseApplication.appState = 3;
                }
                // Both dispatches run on every call, the stop first, whatever resumedCount is.
                baseApplication.dispatchAppStopped();
                baseApplication.dispatchAppDestroyed();
                return;
            case 24:
                SubscriberHolder subscriberHolder = (SubscriberHolder) this.target;
                // The getClass calls act as null checks: a null state throws NullPointerException
                // here, before the flag is touched.
                subscriberHolder.state.getClass();
                subscriberHolder.state.getClass();
                StateHolder state = subscriberHolder.state;
                state.getClass();
                // Sets the state's flag to false, and running this again leaves it false.
                state.flag.set(false);
                return;
        }
    }

    /**
     * Takes the target first and the type code second, the reverse of the order the fields are
     * declared in.
     */
    public TypedRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
