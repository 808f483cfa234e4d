package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.jvm.functions.Function0;

public final class VisitHomeTimesPref extends Lambda implements Function0 {
    public static final VisitHomeTimesPref INSTANCE = new VisitHomeTimesPref();

    public VisitHomeTimesPref() {
        super(0);
    }

    /**
     * Each call builds a new SpPreference keyed VISIT_HOME_TIMES with Integer default 0.
     */
    @Override
    public final Object invoke() {
        return new SpPreference<>("VISIT_HOME_TIMES", 0);
    }
}
