// Stand-in for Google Mobile Ads' AdView (a BaseAdView, see there).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
