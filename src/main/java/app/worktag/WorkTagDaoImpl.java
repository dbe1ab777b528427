package app.worktag;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the WorkTag table. The insert adapter and getTags both run against the database
 * passed to the constructor.
 */
public final class WorkTagDaoImpl implements WorkTagDao {
    public final e1.f_2 __db;
    public final e1.b_2<WorkTag> __insertAdapterOfWorkTag;

    public WorkTagDaoImpl(e1.f_2 database) {
        this.__db = database;

        this.__insertAdapterOfWorkTag =
                new e1.b_2(database) {
                    @Override
                    public String b() {
                        // OR IGNORE turns an insert that breaks a table constraint into a no-op
                        // instead of an error.
                        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
                    }


                    @Override
                    public void d(i1.f_2 statement, Object value) {
                        final WorkTag entity = (WorkTag) value;
                        // A null field binds SQL NULL. Positions 1 and 2 follow the column order
                        // in the INSERT above.
                        if (entity.tag == null) {
                            statement.e.bindNull(1);
                        } else {
                            statement.e.bindString(1, entity.tag);
                        }
                        if (entity.workSpecId == null) {
                            statement.e.bindNull(2);
                        } else {
                            statement.e.bindString(2, entity.workSpecId);
                        }
                    }
                };
    }


    /**
     * Each matching tag comes back once, with an empty list when nothing matches. A null id binds
     * NULL, and work_spec_id=NULL is never true in SQL, so that also returns an empty list.
     */
    public List<String> getTags(String workSpecId) {
        final e1.h_2 workTagSql = e1.h_2
                .h("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?",
                        1);
        int _argIndex = 1;
        if (workSpecId == null) {
            workTagSql.n(_argIndex);
        } else {
            workTagSql.o(_argIndex, workSpecId);
        }
        this.__db.b();
        Cursor cursor =
                g1.b_2.a(this.__db, workTagSql, false, null);
        try {
            // The list is sized from the row count so it never has to grow while filling.
            List<String> result = new ArrayList<>(cursor.getCount());
            while
            (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            workTagSql.q();
        }
    }
}
