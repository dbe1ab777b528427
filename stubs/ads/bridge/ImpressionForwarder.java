/* Stand-in for the Google Mobile Ads SDK internals (not served): forwards an impression to an ad listener. */
package ads.bridge;

import com.google.android.gms.ads.AdListener;

public class ImpressionForwarder {
    public final AdListener listener;

    public ImpressionForwarder(AdListener listener) {
        this.listener = listener;
    }
}
