/*
 * Runs a favourite deletion and a sound-list query on the app database through BasicMvpModel's
 * execute, and delivers each outcome to a caller-supplied Callback1. Each public method builds
 * three local function objects. The query reads DatabaseProvider's dao and emits a value, the
 * result handler forwards that value, and the error handler maps a failure to a fallback. Failures
 * that reach the error handler come to the caller as false for a delete and null for the list.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.model;

import android.content.Context;

import com.basic.mvp.BasicMvpModel;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Callback1;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.DatabaseProvider;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.FavoriteEntity;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Constructing an instance only passes the context up; both operations are static and take their
 * own Context.
 */
public final class MainModel extends Model {
    public MainModel(Context context) {
        super(context);
    }

    /**
     * Deletes the favourite (by its id) and reports true only when a row was removed.
     */
    public static final void deleteFavorite(final Context context, final FavoriteEntity entity, final Callback1 callback1) {
        // A null context throws here, before anything is handed to execute.
        Intrinsics.checkNotNullParameter(context, "context");
        // The query emits its result; the two callbacks receive either that result or the error
        final class DeleteQuery extends Lambda implements Callback1 {
            DeleteQuery() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                BasicMvpModel.Emitter result = (BasicMvpModel.Emitter) value;
                Intrinsics.checkNotNullParameter(result, "it");
                DatabaseProvider provider = DatabaseProvider.INSTANCE;
                Context appContext = context;
                provider.getClass();

                // No row removed is reported as false.
                if (DatabaseProvider.getDao(appContext).delete(entity) > 0) {
                    result.emit(true);
                } else {
                    result.emit(false);
                }
                return Unit.INSTANCE;
            }
        }
        final class DeleteResult extends Lambda implements Callback1 {
            DeleteResult() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // Unboxes the emitted Boolean. callback1 may be null, and in that case the outcome
                // is dropped.
                boolean deleted = (Boolean) value;
                Callback1 listener = callback1;
                if (listener != null) {
                    listener.invoke(deleted);
                }
                return Unit.INSTANCE;
            }
        }
        final class DeleteError extends Lambda implements Callback1 {
            DeleteError() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "it");
                Callback1 listener = callback1;
                if (listener != null) {
                    // Any error during the delete is reported to the listener as false, the same
                    // as an unsuccessful delete.
                    listener.invoke(false);
                }
                return Unit.INSTANCE;
            }
        }
        // Hands the three handlers to execute in a fixed order: the query, then the handler for
        // its emitted value, then the handler for a thrown error.
        BasicMvpModel.Companion.execute(new DeleteQuery(), new DeleteResult(), new DeleteError());
    }

    /**
     * Loads every row the dao's getAll returns and passes the list to callback1, or null if the
     * query fails. Unlike deleteFavorite, both handlers call callback1 without a null check, so a
     * callback must be supplied.
     */
    public static final void loadSoundList(final Context context, final Callback1 callback1) {
        Intrinsics.checkNotNullParameter(context, "context");
        final class ListQuery extends Lambda implements Callback1 {
            ListQuery() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                BasicMvpModel.Emitter result = (BasicMvpModel.Emitter) value;
                Intrinsics.checkNotNullParameter(result, "it");
                DatabaseProvider provider = DatabaseProvider.INSTANCE;
                Context appContext = context;
                provider.getClass();

                result.emit(DatabaseProvider.getDao(appContext).getAll());
                return Unit.INSTANCE;
            }
        }
        final class ListResult extends Lambda implements Callback1 {
            ListResult() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                List sounds = (List) value;
                // A null list from the emitter throws here instead of reaching callback1.
                Intrinsics.checkNotNullParameter(sounds, "it");
                callback1.invoke(sounds);
                return Unit.INSTANCE;
            }
        }
        final class ListError extends Lambda implements Callback1 {
            ListError() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Intrinsics.checkNotNullParameter((Throwable) value, "it");
                // Null is the failure signal, so callers tell an error apart from an empty list by
                // checking for null.
                callback1.invoke((Object) null);
                return Unit.INSTANCE;
            }
        }
        // Same three-handler order as the delete path.
        BasicMvpModel.Companion.execute(new ListQuery(), new ListResult(), new ListError());
    }
}
