/*
 * Forwards one app-open load's outcome to the wrapped callback, but only while the weakly held
 * context is still alive.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Passes the outcome of one app-open load to the caller's callback while the context lives.
 */
public final class AdLoadCallbackWrapper implements LoadCallback {
    public final AppOpenAdManager manager;
    public final AdRequestWrapper request;
    public final WeakReference<Context> contextRef;
    public final LoadCallback callback;

    /**
     * The raw WeakReference is assigned to a WeakReference<Context> field without any check of its
     * content's type.
     */
    public AdLoadCallbackWrapper(AppOpenAdManager manager, AdRequestWrapper request, WeakReference contextRef, LoadCallback callback) {
        this.manager = manager;
        this.request = request;
        this.contextRef = contextRef;
        this.callback = callback;
    }

    @Override
    public void onLoaded(AdItem ad) {
        // When the callback is null or the context has been collected, the outcome is dropped with
        // no other notice.
        if (callback != null && contextRef.get() != null) callback.onLoaded(ad);
    }

    @Override
    public void onFailed(AdError2 error) {
        // Failures arrive through onFailed but reach the wrapped callback through its
        // onLoadFailed.
        if (callback != null && contextRef.get() != null) callback.onLoadFailed(error);
    }
}
