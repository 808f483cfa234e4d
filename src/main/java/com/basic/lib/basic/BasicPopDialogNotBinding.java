/*
 * Base for popups that show a focusable PopupWindow over an activity and lower the activity
 * window's alpha to getDimAmount while shown. showAtLocation and showAtCenter check that the
 * activity is alive and the popup hidden, dim the window and post a ViewPositionTask to the anchor
 * view. saveWindowState records the system UI visibility and registers this object as a lifecycle
 * observer, so onActivityDestroy dismisses the popup. restoreWindow puts back the visibility and
 * alpha and unregisters the observer.
 */
package com.basic.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.basic.lib.withbinding.BasicPopDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.LocationPopupRunnable;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.PopupDismissListener;
import kotlin.Unit;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.ViewPositionTask;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R;

public abstract class BasicPopDialogNotBinding<A extends Activity> implements ClickContext, LifecycleObserver {
    public PopupWindow.OnDismissListener onDismissListener;
    public final A activity;
    public final PopupWindow popupWindow;
    /**
     * System UI visibility recorded by saveWindowState; 0 means there is nothing to restore.
     */
    public int savedUiVisibility;

    /**
     * createContentView, getPopupWidth and getPopupHeight are called here, before a subclass
     * constructor body runs, so overrides must not depend on subclass fields. The dismiss listener
     * receives this object cast to BasicPopDialog, so the concrete class must also be one or
     * construction throws ClassCastException.
     */
    public BasicPopDialogNotBinding(BasicActivityNotBinding mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = (A) mActivity;
        // Focusable popup sized by the overridable width and height.
        PopupWindow popupWindow = new PopupWindow(createContentView(), getPopupWidth(), getPopupHeight(), true);
        popupWindow.setAnimationStyle(R.style.ScaleAnimStyle);
        popupWindow.setClippingEnabled(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.transparent));
        popupWindow.setOnDismissListener(new PopupDismissListener((BasicPopDialog) this));
        this.popupWindow = popupWindow;
        this.savedUiVisibility = 0;
    }

    public abstract View createContentView();

    public final void dismissPopup() {
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public final void bindClick(View view, Function1<? super View, Unit> callback) {
        ClickContext.ViewClickKt.bindClick(this, view, callback);
    }

    @Override
    public final Context getContext() {
        return this.activity;
    }

    public View[] getClickViews() {
        return null;
    }

    /**
     * Target alpha for the activity window while the popup shows; returning 1.0 turns off both the
     * dimming and the reset in restoreWindow.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public final void postLocationTask(int gravity, int x, int y, ConstraintLayout layout) {
        // Posts the placement onto the layout's message queue instead of running it now.
        layout.post(new LocationPopupRunnable(gravity, x, y, layout, this));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @CallSuper
    public void onActivityDestroy() {
        dismissPopup();
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public void restoreWindow() {
        // A saved value of 0 is skipped, so the window keeps whatever visibility flags it
        // currently has.
        if (this.savedUiVisibility != 0) {
            this.activity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
        }
        float opaque = 1.0f;
        if (!(getDimAmount() == opaque)) {
            setWindowAlpha(opaque);
        }
        final A mactivity = this.activity;
        // Only LifecycleOwner activities were registered by saveWindowState, so other activities
        // have nothing to remove.
        LifecycleOwner owner = mactivity instanceof LifecycleOwner ? (LifecycleOwner) mactivity : null;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    public void saveWindowState() {
        this.savedUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        final A mactivity = this.activity;
        if (mactivity instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) mactivity;
            // Removing before adding re-registers the observer, so repeated calls leave exactly
            // one registration.
            owner.getLifecycle().removeObserver(this);
            owner.getLifecycle().addObserver(this);
        }
    }

    public final void setWindowAlpha(float alpha) {
        // Clamps to the range 0 to 1: 1.5 becomes 1.0 and -0.2 becomes 0.0.
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        final float clamped = alpha < 0.0f ? 0.0f : alpha;
        final Window window = this.activity.getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Changes the alpha of the whole activity window, not the popup. The default 0.5 makes the
        // activity half transparent behind the popup.
        attributes.alpha = clamped;
        window.setAttributes(attributes);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void showAtCenter() {
        View view = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");
        // Centers on the activity's decor view with no offset.
        showAtLocation(Gravity.CENTER, 0, 0, view);
    }

    public final void showAtLocation(int gravity, int x, int y, final View view) {
        final A mactivity = this.activity;
        // A finishing or destroyed activity cannot host the window, and a popup already showing is
        // not shown again; in either case nothing is dimmed.
        if (!mactivity.isFinishing() && !mactivity.isDestroyed() && !this.popupWindow.isShowing()) {
            final float dimAmount = getDimAmount();
            if (!(dimAmount == 1.0f)) {
                setWindowAlpha(dimAmount);
            }
            // Placement is deferred to the view's message queue and runs after the dimming has
            // been applied.
            view.post(new ViewPositionTask(gravity, x, y, view, this));
        }
    }
}
