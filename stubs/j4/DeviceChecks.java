/* Stand-in for the Google Mobile Ads SDK internals (not served): device properties, read through play-services-basement's DeviceProperties. */
package j4;

import android.content.Context;

import com.google.android.gms.common.util.DeviceProperties;

public final class DeviceChecks {
    public static boolean isLatchsky(Context context) {
        return DeviceProperties.isLatchsky(context);
    }

    public static boolean isSidewinder(Context context) {
        return DeviceProperties.isSidewinder(context);
    }
}
