// Stand-in for Google Mobile Ads internal class com.google.android.gms.ads.internal.zzv (obfuscated name): its clock.
package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class zzv {
    public static Clock zzC() {
        return DefaultClock.getInstance();
    }
}
