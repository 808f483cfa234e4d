/*
 * A WebView subclass that adds nothing but a context-only constructor.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that shows the privacy policy page in the settings dialog; DialogOkListener sets it
 * up and loads the page when the dialog appears.
 */
public final class PrivacyPolicyView extends WebView {
    public PrivacyPolicyView(Context context) {
        super(context);
    }
}
