/* Stand-in for the Google Mobile Ads SDK internals (not served): hears ad requests. */
package ads.bridge;

import com.google.android.gms.internal.ads.AdRequestInfo;

public interface RequestListener {
    void onRequest(AdRequestInfo request);
}
