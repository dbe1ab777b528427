/* Stand-in for the Google Mobile Ads SDK internals (not served): a provider of a value derived from a context. */
package ads.bridge;

import android.content.Context;

public class oj0 {
    public final Source b;

    public oj0(Source source) {
        this.b = source;
    }

    public interface Source {
        Object zzb(Context context);
    }
}
