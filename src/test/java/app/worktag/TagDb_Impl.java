/*
 * Supplies by hand the database class Room would generate for TagDb, so the DAO test can open an
 * in-memory database holding a single WorkTag table.
 */
package app.worktag;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room builds this abstract class by loading the class of the same name with "_Impl" appended.
 */
abstract class TagDb extends RoomDatabase {
}

/** Room's generated class for TagDb, written by hand. */
public final class TagDb_Impl extends TagDb {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // The composite key allows one row per tag and spec id pair.
                        db.execSQL("CREATE TABLE `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Invalidation tracking covers the WorkTag table.
        return new InvalidationTracker(this, "WorkTag");
    }

    @Override
    public void clearAllTables() {
    }
}
