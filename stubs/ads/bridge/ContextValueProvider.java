/* Stand-in for the Google Mobile Ads SDK internals (not served): a provider of a value derived from a context. */
package ads.bridge;

import android.content.Context;

public class ContextValueProvider {
    public final Source source;

    public ContextValueProvider(Source source) {
        this.source = source;
    }

    public interface Source {
        Object get(Context context);
    }
}
