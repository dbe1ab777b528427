package app.net.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.DebugLogging;
import com.google.android.gms.ads.internal.util.DeviceUtil;

import ads.bridge.ClientLog;
import ads.bridge.NetworkLogger;

public final class DebugLoggingReceiver extends BroadcastReceiver {
    public DebugLoggingReceiver(DeviceUtil utilities) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both flags are cleared together under NetworkLogger.lock, so code holding that lock never sees only
        // one of them reset. refreshEnablement runs after the lock is released.
        synchronized (NetworkLogger.lock) {
            NetworkLogger.debugLoggingKnown = false;
            NetworkLogger.debugLoggingEnabled = false;
            ClientLog.logWarning("Ad debug logging enablement is out of date.");
        }
        DebugLogging.refreshEnablement(context);
    }
}
