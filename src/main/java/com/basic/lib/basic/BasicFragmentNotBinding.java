/*
 * Base fragment that inflates its root view once through inflateView, reuses it whenever the
 * fragment's view is recreated, and calls initView on every creation. loadData first runs from
 * onResume when a root view exists, or from onActivityCreated if the fragment has already resumed.
 * The initialized flag keeps that first load to once, and every later onCreateView reloads.
 * onAttach must run before getContext, getHostActivity or the lazy handler are used, since all of
 * them read the host activity it stores.
 */
package com.basic.lib.basic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.BindingCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class BasicFragmentNotBinding<A extends AppCompatActivity> extends Fragment implements ClickContext {
    /**
     * Creates a SafeHandler bound to the host activity on first access. PUBLICATION mode may run
     * the initializer more than once under concurrent first access, but it publishes a single
     * value. Reading it before onAttach throws through getHostActivity.
     */
    public final Lazy activityLazy;
    public A hostActivity;
    /**
     * Set by the first loadData call; it also makes onCreateView reload on later view creations.
     */
    public boolean initialized;
    public boolean isResumed;
    public View rootView;
    /**
     * Set on the first onResume and never cleared, unlike isResumed, which onPause resets.
     */
    public boolean wasResumed;

    public BasicFragmentNotBinding() {
        activityLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ActivityInit());
    }

    public abstract View inflateView(LayoutInflater inflater);

    public final void bindClick(View view, Function1<? super View, Unit> callback) {
        ClickContext.ViewClickKt.bindClick(this, view, callback);
    }

    @Override
    public final Context getContext() {
        // Returns the host activity instead of the fragment's attached context, and throws before
        // onAttach.
        return getHostActivity();
    }

    public View[] getClickViews() {
        return null;
    }

    public final A getHostActivity() {
        A activity;
        activity = hostActivity;
        if (activity == null) {
            // Throws UninitializedPropertyAccessException naming "mActivity"; the throw on the
            // next line is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
        return activity;
    }

    public abstract void initView();

    public abstract void loadData();

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Both branches come down to loading once the fragment has resumed at least once, because
        // onResume sets wasResumed together with isResumed.
        if (wasResumed) {
            if (!initialized) {
                initialized = true;
                loadData();
            }
        } else if (isResumed && !initialized) {
            initialized = true;
            loadData();
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host is assumed to be of type A; the cast is not checked against A at this point.
        hostActivity = (A) context;
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated only once, so the same view and its state survive the fragment's view being
        // destroyed and recreated.
        if (rootView == null) {
            rootView = inflateView(layoutInflater);
        }
        ViewParent parent;
        if (rootView != null) {
            parent = rootView.getParent();
            // A reused root view may still sit in the previous container. Detaching it lets it be
            // added again, since a view can have only one parent.
            if (parent != null) {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(rootView);
                }
            }
        }
        initView();
        // False on the first creation, so only recreations reload here; the first load waits for
        // onResume or onActivityCreated.
        if (initialized) {
            loadData();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        wasResumed = true;
        isResumed = true;
        // On the first resume with a view, loads once; later resumes do nothing further.
        if (rootView != null) {
            if (!initialized) {
                initialized = true;
                loadData();
            }
        }
    }

    private final class ActivityInit extends Lambda implements Function0 {
        ActivityInit() {
            super(0);
        }

        @Override
        public final SafeHandler invoke() {
            // Pairs the host activity with a BindingCallback that wraps this fragment.
            return new SafeHandler(BasicFragmentNotBinding.this.getHostActivity(), new BindingCallback(BasicFragmentNotBinding.this));
        }
    }
}
