/*
 * Room data-access code for the WorkTag table. One insertion adapter skips rows that conflict, and
 * one query lists the distinct tags of a single work spec. getTags acquires a pooled query, binds
 * the id, reads every row through a Cursor, and releases both in finally.
 */
package app.worktag;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDaoImpl implements WorkTagDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<WorkTag> __insertAdapterOfWorkTag;

    public WorkTagDaoImpl(RoomDatabase database) {
        this.__db = database;

        this.__insertAdapterOfWorkTag =
                new EntityInsertionAdapter(database) {
                    @Override
                    public String createQuery() {
                        // With OR IGNORE, a row that violates a constraint is skipped instead of
                        // raising an error.
                        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
                    }


                    @Override
                    public void bind(SupportSQLiteStatement statement, Object value) {
                        final WorkTag entity = (WorkTag) value;
                        // Positions 1 and 2 match tag and work_spec_id in the INSERT; a null field
                        // is bound as SQL NULL.
                        if (entity.tag == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, entity.tag);
                        }
                        if (entity.workSpecId == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindString(2, entity.workSpecId);
                        }
                    }
                };
    }


    public List<String> getTags(String workSpecId) {
        final RoomSQLiteQuery workTagSql = RoomSQLiteQuery
                .acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?",
                        1);
        int _argIndex = 1;
        if (workSpecId == null) {
            // A null id binds NULL, and work_spec_id=NULL is never true in SQL, so the list comes
            // back empty.
            workTagSql.bindNull(_argIndex);
        } else {
            workTagSql.bindString(_argIndex, workSpecId);
        }
        // Fails fast when called inside a suspending Room transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor =
                DBUtil.query(this.__db, workTagSql, false, null);
        try {
            // Sized from the row count; column 0 is tag, the only selected column, and DISTINCT
            // keeps each tag once.
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            // The cursor is closed and the query returns to Room's pool even if reading throws.
            cursor.close();
            workTagSql.release();
        }
    }
}
