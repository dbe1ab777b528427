/* Stand-in for the Google Mobile Ads SDK internals (not served): a named preference store. */
package ads.bridge;

import android.content.Context;

public class NamedStore {
    public final String name;

    public NamedStore(Context context, String name) {
        this.name = name;
    }
}
