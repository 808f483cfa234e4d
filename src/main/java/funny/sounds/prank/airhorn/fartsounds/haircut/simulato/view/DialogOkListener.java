/*
 * When its dialog is shown, configures the wrapped PrivacyPolicyView as a WebView and loads a
 * fixed privacy page: JavaScript on, wide viewport with overview zoom, zoom allowed and the cache
 * bypassed.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.DialogInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class DialogOkListener implements DialogInterface.OnShowListener {

    public final PrivacyPolicyView webView;

    public final String url;

    public DialogOkListener(PrivacyPolicyView webView) {
        this.webView = webView;
        this.url = "https://apps.example/privacy.html";
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        WebView webView = this.webView;
        String url = this.url;
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // A plain WebViewClient keeps link navigation inside this view; the settings are applied
        // before loadUrl so the first load already uses them.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

    }
}
