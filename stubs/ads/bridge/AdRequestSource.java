/* Stand-in for the Google Mobile Ads SDK internals (not served): the sources of an ad request info: app and request fields and the pending signals. */
package ads.bridge;

import java.util.concurrent.Future;
import java.util.function.Supplier;

public class AdRequestSource {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Supplier<Future<?>> pendingSignals;
    public String h;
}
