/*
 * Holds three untyped values and reinterprets them per callback. The Activity overload casts them
 * for com.applovin.impl.b0.d and passes the activity as a MaxDebuggerAdUnitDetailActivity. The
 * Object overload casts them for com.applovin.impl.r0.q. Each cast throws ClassCastException on
 * mismatched types, so an instance suits only the callback its constructor values match.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

// Shared callback for two interfaces; the stored values are cast per callback.
public final class AdUnitDebuggerLauncher implements com.applovin.impl.r.b, com.applovin.impl.hc.a_2 {
    public final Object adUnit;

    public final Object options;

    public final Object sdk;

    public AdUnitDebuggerLauncher(Object options, Object adUnit, Object sdk) {
        this.options = options;
        this.adUnit = adUnit;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity topActivity) {
        com.applovin.impl.b0.d((com.applovin.impl.z) options, (com.applovin.impl.lb) adUnit,
                (com.applovin.impl.sdk.j) sdk, (MaxDebuggerAdUnitDetailActivity) topActivity);
    }

    @Override
    public final void a(Object adResult) {
        com.applovin.impl.r0.q((com.applovin.impl.s0.a_2) options, (com.applovin.impl.po) adUnit,
                (com.applovin.impl.to) sdk, (com.applovin.impl.s0) adResult);
    }
}
