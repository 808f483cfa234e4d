/*
 * Adapts one stored object to five callback interfaces, and each method casts the target to the
 * type that interface needs before forwarding. Only the method matching the target's runtime type
 * can run without a ClassCastException. Activity results, fragment results, cancellation and web
 * messages are passed straight through to helper or handler calls, while execute schedules each
 * destination of a DestinationManager.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import org.json.JSONException;

/**
 * Single adapter that forwards several callback interfaces to the wrapped target object.
 */
public final class CallbackWrapper implements ActivityResultCallback, FragmentResultListener, CancellationSignal.OnCancelListener, SectionGuard.CriticalSection, WebViewCompat.WebMessageListener {
    /**
     * Its runtime type decides which of the methods below may be called.
     */
    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResultCallerKt.b((Callback1) target, obj);
    }

    @Override
    public void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) target);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        FragmentKt.a((Function2) target, requestKey, result);
    }

    @Override
    public final void onPostMessage(WebView view, WebMessageCompat compat, Uri uri, boolean z, JavaScriptReplyProxy javaScriptReplyProxy) {
        try {
            ((WebViewBridgeInterface) target).onHandleCallback(view, compat, uri, z, javaScriptReplyProxy);
        } catch (JSONException e) {
            // JSONException is checked and onPostMessage cannot declare it, so it is rethrown
            // wrapped in an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object execute() {
        // Schedules every known destination once
        DestinationManager manager = (DestinationManager) this.target;
        for (Destination item : manager.items.getAll()) {
            // Each item returned by getAll is passed to the handler with argument 1, and the
            // method always returns null.
            manager.handler.schedule(item, 1);
        }
        return null;
    }
}
