/*
 * Turns any failure into a false result for the caller's callback.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports a failed AddFavoriteRequest to the callback as not stored.
 */
public final class AddFavoriteFailure implements Callback1<Object, Object> {
    public final Function1<Object, ?> callback;

    public AddFavoriteFailure(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    /**
     * The error is ignored; the callback receives false in every case.
     */
    @Override
    public Object invoke(Object error) {
        callback.invoke(false);
        // Returns Unit because Kotlin callers expect a Unit-returning function.
        return Unit.INSTANCE;
    }
}
