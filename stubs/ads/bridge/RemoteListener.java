/* Stand-in for the Google Mobile Ads SDK internals (not served): a binder-side listener. */
package ads.bridge;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
}
