/*
 * ViewHolder base that keeps its item view's context. When that context is a LifecycleOwner, it
 * registers itself as an observer so onActivityDestroy runs on ON_DESTROY. Subclasses override
 * bind, which the adapter calls with each non-null item.
 */
package com.basic.lib.basic;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BasicRvViewHolderNotBinding<T> extends RecyclerView.ViewHolder implements ClickContext, LifecycleObserver {
    public final Context context;

    public BasicRvViewHolderNotBinding(View view) {
        super(view);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // Contexts that are not a LifecycleOwner get no registration, so onActivityDestroy is
        // never called for them.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    public void bind(T item) {
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
    }

    @Override
    public final void onClickView(View view) {
        // Final and empty apart from the null check, so subclasses cannot react to clicks through
        // this method.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void setItemSelected(boolean z) {
        // The adapter's selection payload calls this with false.
        this.itemView.setSelected(z);
    }
}
