/* Stand-in for the Google Mobile Ads SDK internals (not served): the sessions of a loader, by id. */
package ads.bridge;

import android.util.SparseArray;

public class SessionManager {
    public final SparseArray<Resource> sessions = new SparseArray<>();
}
