/*
 * Runs model work on a shared background thread pool and delivers its values and failures to
 * callbacks on the main thread. Companion.execute submits the work together with a new Emitter.
 * Every emit posts onResult to the main looper, and anything the work throws is posted to onError
 * instead.
 */
package com.basic.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Callback1;

/**
 * Model base: runs work off the main thread and hands its result or error back on the main thread.
 */
public class BasicMvpModel {
    public final Context context;

    public BasicMvpModel(Context context) {
        this.context = context;
    }

    /**
     * Handed to the work; each emitted value reaches the result callback on the main thread.
     */
    public static final class Emitter {
        private final Handler mainHandler;
        private final Callback1 onResult;

        Emitter(Handler mainHandler, Callback1 onResult) {
            this.mainHandler = mainHandler;
            this.onResult = onResult;
        }

        public void emit(Object value) {
            // Each value is posted separately, so emitting three values calls onResult three
            // times, in emit order, on the main thread.
            mainHandler.post(() -> onResult.invoke(value));
        }
    }

    public static final class Companion {
        /**
         * A cached pool adds threads as needed and reuses idle ones; it is shared by every call
         * and is never shut down here.
         */
        private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

        /**
         * Runs work(emitter) on a background thread; a throwable it raises goes to onError on the
         * main thread.
         */
        public static void execute(Callback1 work, Callback1 onResult, Callback1 onError) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                try {
                    // The work decides when and how often to emit. If it neither emits nor throws,
                    // neither callback runs.
                    work.invoke(new Emitter(mainHandler, onResult));
                } catch (Throwable error) {
                    // Only a throw from the work itself lands here. Values emitted before the
                    // throw stay posted, and a throw inside onResult happens on the main thread,
                    // outside this catch.
                    mainHandler.post(() -> onError.invoke(error));
                }
            });
        }
    }

    public static final class Requests {
        public static void launch(Callback1 request, Callback1 onSuccess, Callback1 onFailure) {
            Companion.execute(request, onSuccess, onFailure);
        }
    }
}
