/* Stand-in for the Google Mobile Ads SDK internals (not served): turns a request into a future of its signals. */
package ads.bridge;

import com.google.android.gms.internal.ads.h0_2;

import app.listenable.ListenableFuture;

public interface FutureTransform {
    ListenableFuture transform(h0_2 request);
}
