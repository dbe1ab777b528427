/* Stand-in for the Google Mobile Ads SDK internals (not served): hears ad requests. */
package ads.bridge;

import com.google.android.gms.internal.ads.h0_2;

public interface RequestListener {
    void onRequest(h0_2 request);
}
