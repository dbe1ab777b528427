/* Stand-in for the Facebook SDK internals (facebook-core itself is not a dependency): FacebookSdk's application context and id. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static volatile Context applicationContext;
    public static volatile String applicationId;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
