/*
 * Singleton that tells whether the caller is on the main thread and runs work there. Work runs
 * inline when already on that thread, otherwise through an injected executor if one is set, or
 * else by posting to a handler bound to the main looper.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;

public final class MainThread {
    public static final MainThread INSTANCE;
    private static final Handler UI_HANDLER;
    private static Executor uiExecutor;

    static {
        MainThread mainThread = new MainThread();
        INSTANCE = mainThread;
        UI_HANDLER = new Handler(Looper.getMainLooper());
    }

    private MainThread() {
    }

    public final boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            return false;
        }
        // API 23 added Looper.isCurrentThread. Older versions compare the main looper's thread
        // with the calling thread's looper, and a thread without a looper never counts as main.
        if (Build.VERSION.SDK_INT >= 23) {
            return mainLooper.isCurrentThread();
        }
        Looper myLooper = Looper.myLooper();
        return myLooper != null && Intrinsics.areEqual(mainLooper.getThread(), myLooper.getThread());
    }

    @VisibleForTesting
    public static void getUiExecutor$vungle_ads_release$annotations() {
    }

    public final Executor getUiExecutor$vungle_ads_release() {
        return uiExecutor;
    }

    public final void runOnUiThread(Runnable runnable) {
        Intrinsics.checkNotNull(runnable, "runnable");
        if (isMainThread()) {
            runnable.run();
        } else if (uiExecutor != null) {
            // Reading the static field into a local keeps the null check and the execute call on
            // the same value.
            Executor executor = uiExecutor;
            if (executor != null) {
                executor.execute(runnable);
            }
        } else {
            UI_HANDLER.post(runnable);
        }
    }

    public final void setUiExecutor$vungle_ads_release(Executor executor) {
        uiExecutor = executor;
    }
}
