package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.webkit.WebView;

/**
 * Called with the WebView whose page has finished loading.
 */
public interface PageFinishedListener {
    void onPageFinished(WebView view);
}
