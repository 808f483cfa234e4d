/*
 * Dialog button listener that holds a WebView geolocation permission callback and the origin it
 * applies to. On a click, it hands both to ib$h.b, together with the dialog and the button that
 * was clicked.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib$h;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * The origin comes first in the constructor, but the callback is stored first. Callers must
     * pass the arguments in this order.
     */
    public GeolocationClickListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the button identifier the dialog reports, passed through unchanged.
        ib$h.b(this.callback, this.origin, dialogInterface, i);
    }
}
