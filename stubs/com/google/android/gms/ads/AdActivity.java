// Stand-in for Google Mobile Ads' AdActivity: the activity that shows full-screen ads (never started here).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
