package androidx.appcompat.widget;

import com.elvotix.MainActivity;

import app.index.StateUpdateRunnable;
import de.blinkt.openvpn.core.VpnStatus;

/** Posted once the main screen is laid out: shows the engine's current state. */
public final class d1_2 implements Runnable {
    private final MainActivity activity;

    public d1_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (VpnStatus.isVPNActive()) {
            new StateUpdateRunnable("CONNECTED", activity).run();
        } else {
            activity.showDisconnected();
        }
    }
}
