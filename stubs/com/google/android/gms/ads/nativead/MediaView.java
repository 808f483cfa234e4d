// Stand-in for Google Mobile Ads' MediaView: shows a native ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaContent getMediaContent() { return mediaContent; }

    /**
     * This stub only stores the content; the SDK's MediaView also shows it.
     */
    public void setMediaContent(MediaContent content) { mediaContent = content; }
}
