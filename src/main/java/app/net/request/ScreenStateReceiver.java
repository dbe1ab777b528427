package app.net.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.DeviceUtil;

import ads.bridge.ScreenStateMonitor;

public final class ScreenStateReceiver extends BroadcastReceiver {
    // 0: tracks screen on/off state, 1: notifies the ScreenStateMonitor target
    public int kind;
    public final Object target;

    public ScreenStateReceiver(ScreenStateMonitor monitor) {
        super();
        this.kind = 1;
        this.target = monitor;
    }

    /**
     * The marker only selects this overload and is not stored.
     */
    public ScreenStateReceiver(DeviceUtil utilities, markers.VariantMarker marker) {
        super();
        this.kind = 0;
        this.target = utilities;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Unlocking sets userPresent to true and screen-off sets it to false. Screen-on alone
                // changes nothing, so userPresent stays false until the user unlocks.
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    ((DeviceUtil) this.target).userPresent = true;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    ((DeviceUtil) this.target).userPresent = false;
                }
                return;
            // Every kind other than 0 ends up here.
            default:
                ((ScreenStateMonitor) this.target).recheck();
                return;
        }
    }
}
