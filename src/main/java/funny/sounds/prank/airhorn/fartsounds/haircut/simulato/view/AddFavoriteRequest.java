/*
 * Runs the database insert of a favourite and emits the outcome through a BasicMvpModel emitter;
 * AddFavoriteSuccess and AddFavoriteFailure then pass it on.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import com.basic.mvp.BasicMvpModel;

import kotlin.Unit;

/**
 * Work for BasicMvpModel.Requests: stores the favourite and emits whether a row was written.
 */
public final class AddFavoriteRequest implements Callback1<Object, Object> {
    public final Context context;
    public final FavoriteEntity entity;

    public AddFavoriteRequest(Context context, FavoriteEntity entity) {
        this.context = context;
        this.entity = entity;
    }

    /**
     * The argument must be a BasicMvpModel.Emitter, or the cast throws ClassCastException; the
     * insert runs on whatever thread calls invoke, and a result of 0 or less, such as -1, emits
     * false.
     */
    @Override
    public Object invoke(Object emitter) {
        ((BasicMvpModel.Emitter) emitter).emit(DatabaseProvider.getDao(context).insert(entity) > 0);
        // Returns Unit because Kotlin callers expect a Unit-returning function.
        return Unit.INSTANCE;
    }
}
