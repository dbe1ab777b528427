package app.index;

import com.elvotix.MainActivity;

import de.blinkt.openvpn.core.VpnStatus;

/** Posted once the main screen is laid out: shows the engine's current state. */
public final class InitialStateRunnable implements Runnable {
    private final MainActivity activity;

    public InitialStateRunnable(MainActivity activity) {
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
