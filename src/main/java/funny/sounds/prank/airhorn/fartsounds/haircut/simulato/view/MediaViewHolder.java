/*
 * Builds one Google Mobile Ads MediaView in the constructor from the given context and exposes it
 * unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import com.google.android.gms.ads.nativead.MediaView;

/**
 * The media view a native ad's image or video is shown in.
 */
public final class MediaViewHolder {
    public final MediaView mediaView;

    public MediaViewHolder(Context context) {
        mediaView = new MediaView(context);
    }
}
