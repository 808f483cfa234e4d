/*
 * Handler on an AppCompatActivity's main looper that stops delivering work once that activity is
 * gone. The constructor registers the handler as a lifecycle observer, so ON_DESTROY clears
 * everything still queued. Messages posted after that, or racing with teardown, are dropped by
 * dispatchMessage whenever the weak reference has been cleared or the activity is finishing or
 * destroyed. Only a weak reference to the activity is kept, so pending messages do not keep it
 * alive.
 */
package com.basic.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler implements LifecycleObserver {

    public SafeHandler(@NotNull AppCompatActivity context, @Nullable Callback callback) {
        super(context.getMainLooper(), callback);
        Intrinsics.checkNotNullParameter(context, "context");
        //注册生命周期监听
        Lifecycle lifecycle = context.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
        contextRef = new WeakReference<>(context);
    }

    public final WeakReference<Context> contextRef;

    /**
     * Passing null to removeCallbacksAndMessages removes every pending callback and message for
     * this handler, not just one token's.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onActivityDestroy() {
        // 清理所有消息避免 Context 泄露
        removeCallbacksAndMessages(null);
    }


    @Override
    public final void dispatchMessage(@NotNull Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Context context = contextRef.get();
        // 1. 弱引用是否失效
        if (context == null) {
            return;
        }
        // 2. 如果是 Activity，还需要判断是否销毁
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        // 3. 只有一切正常，才执行真正的消息分发
        if (contextRef.get() == null) {
            return;
        }
        // Reached only while the activity is alive, so the callback or handleMessage runs as a
        // normal Handler would.
        super.dispatchMessage(msg);
    }
}
