/*
 * Opens the Room database of favourites once per process and hands out its DAO. The instance is
 * created lazily with double-checked locking, and the DAO methods replace on insert, delete by
 * entity and list all rows ordered by the time column.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

/**
 * The favourites database (table "favorite"), opened once per process on first use.
 */
public final class DatabaseProvider {
    /**
     * Only an instance; every method is static.
     */
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();
    /**
     * volatile, so a thread that sees it non-null also sees the fully built database.
     */
    private static volatile FavoriteDatabase database;

    private DatabaseProvider() {
    }

    /**
     * Each call returns the DAO of the one database, opening it on the first call.
     */
    public static FavoriteDao getDao(Context context) {
        if (database == null) {
            // The lock is taken only while the database is still null, so later calls read the
            // field without locking.
            synchronized (DatabaseProvider.class) {
                if (database == null) {
                    // The application context is used so that the database does not keep the
                    // caller's activity alive.
                    database = Room.databaseBuilder(context.getApplicationContext(), FavoriteDatabase.class, "favorite.db").build();
                }
            }
        }
        // Room returns the same DAO each time for this database.
        return database.favoriteDao();
    }

    @Dao
    public interface FavoriteDao {
        /** A sound saved again replaces its old row. */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        long insert(FavoriteEntity entity);

        /** Deletes by favoriteId; returns the number of rows removed. */
        @Delete
        int delete(FavoriteEntity entity);

        /** In the order they were added. */
        @Query("SELECT * FROM favorite ORDER BY time")
        List<FavoriteEntity> getAll();
    }

    /**
     * Version 1 with exportSchema off: Room does not write a schema file for this database.
     */
    @Database(entities = {FavoriteEntity.class}, version = 1, exportSchema = false)
    public abstract static class FavoriteDatabase extends RoomDatabase {
        public abstract FavoriteDao favoriteDao();
    }
}
