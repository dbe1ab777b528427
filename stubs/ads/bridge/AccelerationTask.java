/* Stand-in for the Google Mobile Ads SDK internals (not served): the hardware-acceleration signal source. */
package ads.bridge;

import android.content.Context;
import android.view.View;

import java.util.Collection;

public class AccelerationTask {
    public final View view;
    public final Collection<String> formats;
    public final Context context;

    public AccelerationTask(View view, Collection<String> formats, Context context) {
        this.view = view;
        this.formats = formats;
        this.context = context;
    }
}
