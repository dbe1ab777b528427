/* Stand-in for the Google Mobile Ads SDK internals (not served): device properties, read through play-services-basement's DeviceProperties. */
package j4;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;

public final class f_2 {
    public static boolean a(Context context) {
        return DeviceProperties.isLatchsky(context);
    }

    public static boolean b(Context context) {
        return DeviceProperties.isSidewinder(context);
    }
}
