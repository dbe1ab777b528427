/*
 * Runnable that looks up the advertising id info for its stored context and completes its stored
 * future with the outcome. On success the info becomes the future's value. On an I/O,
 * illegal-state or Play services exception the exception becomes the future's failure and is
 * logged.
 */
package ads.bridge;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.ads.SettableAdFuture;

import java.io.IOException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class AdvertisingIdTask implements Runnable {
    public final Context context;
    public final SettableAdFuture future;

    public AdvertisingIdTask(Context context, SettableAdFuture future) {
        this.context = context;
        this.future = future;
    }

    public final void run() {
        try {
            // A blocking lookup. AdvertisingIdClient throws IllegalStateException when called on
            // the main thread, and that lands in the catch below.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            this.future.setValue(advertisingIdInfo);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // The future hears about the failure before it is logged. Other exception types
            // propagate out of run.
            this.future.setFailure(e);
            AdLog.logError("Exception while getting advertising Id info", e);
        }
    }
}
