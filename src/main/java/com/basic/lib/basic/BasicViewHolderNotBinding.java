/*
 * Lifecycle-observing click context whose onClickView only checks for null and whose
 * onActivityDestroy is an empty hook for ON_DESTROY.
 */
package com.basic.lib.basic;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasicViewHolderNotBinding<T> implements ClickContext, LifecycleObserver {
    @Override
    public final Context getContext() {
        // Always null and final, so code that asks this click context for a context receives none.
        return null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
    }

    @Override
    public final void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
