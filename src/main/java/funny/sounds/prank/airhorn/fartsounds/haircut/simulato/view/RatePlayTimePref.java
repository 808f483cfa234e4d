/*
 * Supplies a new SpPreference keyed RATE_PLAY_TIME with Boolean default false; PreferenceStore
 * exposes it as showRatePop.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class RatePlayTimePref extends Lambda implements Function0 {
    public static final RatePlayTimePref INSTANCE = new RatePlayTimePref();

    public RatePlayTimePref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SpPreference<>("RATE_PLAY_TIME", Boolean.FALSE);
    }
}
