/* Stand-in for the Firebase measurement internals (not served): the listener of measurement errors. */
package measurement;

import android.os.Bundle;

public interface MeasurementListener {
    void logError(String out, Bundle data);
}
