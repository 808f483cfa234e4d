/*
 * Supplies a new SpPreference keyed LOTTIE_PLAY_TIME with Boolean default false; PreferenceStore
 * wraps the shared INSTANCE in a lazy holder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class LottiePlayTimePref extends Lambda implements Function0 {
    public static final LottiePlayTimePref INSTANCE = new LottiePlayTimePref();

    public LottiePlayTimePref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SpPreference<>("LOTTIE_PLAY_TIME", Boolean.FALSE);
    }
}
