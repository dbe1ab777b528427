/* Stand-in for the Google Mobile Ads SDK internals (not served): the package manager wrapper, read through play-services-basement's Wrappers. */
package k4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

public final class PackageManagerWrapper {
    public final Context wrappedContext;

    private PackageManagerWrapper(Context context) {
        this.wrappedContext = context;
    }

    public static PackageManagerWrapper forContext(Context context) {
        return new PackageManagerWrapper(context);
    }

    public PackageInfo queryPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return Wrappers.packageManager(wrappedContext).getPackageInfo(packageName, flags);
    }
}
