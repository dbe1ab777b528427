/* Stand-in for the OpenVPN engine (de.blinkt.openvpn, not served): moves through the engine states and reports them; opens no tunnel. */
package de.blinkt.openvpn.core;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnStatus {
    private static final List<StateListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;

    private VpnStatus() {
    }

    /**
     * A new listener hears nothing until the next state change, unlike the real engine, which at
     * once replays its last state to it.
     */
    public static void addStateListener(StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    public static boolean isVPNActive() {
        return lastLevel == ConnectionStatus.LEVEL_CONNECTED;
    }

    static void updateStateString(String state, String message, ConnectionStatus level) {
        lastLevel = level;
        for (StateListener listener : listeners) {
            listener.updateState(state, message, 0, level, null);
        }
    }

    public interface StateListener {
        void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }
}
