/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad format with its adapter data. */
package ads.bridge;

import android.os.Bundle;

public class FormatConfig {
    public final String format;

    public FormatConfig(String format, Bundle data) {
        this.format = format;
    }
}
