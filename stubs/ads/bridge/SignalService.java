/* Stand-in for the Google Mobile Ads SDK internals (not served): the service that collects the signals of a request. */
package ads.bridge;

import android.os.Bundle;

import app.listenable.ListenableFuture;

public interface SignalService {
    ListenableFuture requestSignals(Bundle request);
}
