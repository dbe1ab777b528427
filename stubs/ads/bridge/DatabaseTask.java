/* Stand-in for the Google Mobile Ads SDK internals (not served): work done on the offline signal database. */
package ads.bridge;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseTask {
    void execute(SQLiteDatabase db) throws Exception;
}
