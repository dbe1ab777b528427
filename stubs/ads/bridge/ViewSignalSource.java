/* Stand-in for the Google Mobile Ads SDK internals (not served): a source of view signals. */
package ads.bridge;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface ViewSignalSource {
    JSONObject getViewSignals();

    void onTouchEvent(MotionEvent event);
}
