/* Stand-in for the Facebook SDK internals (mangled, not served under this name): FacebookSdk's application context and id. */
package w2;

import android.content.Context;

public final class m_2 {
    public static volatile Context applicationContext;
    public static volatile String applicationId;

    /** getApplicationContext */
    public static Context b() {
        return applicationContext;
    }

    /** getApplicationId */
    public static String c() {
        return applicationId;
    }
}
