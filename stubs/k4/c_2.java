/* Stand-in for the Google Mobile Ads SDK internals (not served): the package manager wrapper, read through play-services-basement's Wrappers. */
package k4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public final class c_2 {
    public final Context a;

    private c_2(Context context) {
        this.a = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public PackageInfo b(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return Wrappers.packageManager(a).getPackageInfo(packageName, flags);
    }
}
