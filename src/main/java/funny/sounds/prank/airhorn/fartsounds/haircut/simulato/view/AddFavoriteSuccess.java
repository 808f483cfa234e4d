/*
 * Forwards the emitted flag unchanged.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the stored flag of AddFavoriteRequest to the callback.
 */
public final class AddFavoriteSuccess implements Callback1<Object, Object> {
    public final Function1<Object, ?> callback;

    public AddFavoriteSuccess(Function1<Object, ?> callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object stored) {
        // Passes the value as it is, so the callback gets whatever AddFavoriteRequest emitted,
        // true or false.
        callback.invoke(stored);
        return Unit.INSTANCE;
    }
}
