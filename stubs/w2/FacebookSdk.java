/* Stand-in for the Facebook SDK internals (mangled, not served under this name): FacebookSdk's application context and id. */
package w2;

import android.content.Context;

public final class FacebookSdk {
    public static volatile Context applicationContext;
    public static volatile String applicationId;

    /** getApplicationContext */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** getApplicationId */
    public static String getApplicationId() {
        return applicationId;
    }
}
