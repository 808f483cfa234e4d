/*
 * Supplies a new SpPreference keyed POP_LAST_TIME with default 0L; the suffix makes it a Long,
 * matching its Long-typed holder.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class PopLastTimePref extends Lambda implements Function0 {
    public static final PopLastTimePref INSTANCE = new PopLastTimePref();

    public PopLastTimePref() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SpPreference<>("POP_LAST_TIME", 0L);
    }
}
