/* Stand-in for the OpenVPN engine (de.blinkt.openvpn, not served): moves through the engine states and reports them; opens no tunnel. */
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The engine: start() reads the profile's remote and reports CONNECTING, AUTH, GET_CONFIG, then
 * CONNECTED; while connected it broadcasts the duration and the app's traffic (sticky, action
 * ACTION_STATUS) each second, and a status without figures once stopped. stop() reports EXITING and
 * NOPROCESS. All reports run on the main
 * thread, in order.
 */
public class OpenVPNService extends VpnService {
    public static final String ACTION_STATUS = "de.blinkt.openvpn.STATUS";
    static final long STEP_MILLIS = 500L;
    private static final Pattern REMOTE = Pattern.compile("^\\s*remote\\s+(\\S+)", Pattern.MULTILINE);
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static volatile Context appContext;
    private static long connectedAt;
    private static long rxStart;
    private static long txStart;
    private static volatile boolean running;
    private static Object session = new Object();

    public static void start(Context context, String config, Set<String> allowedPackages) {
        Context app = context.getApplicationContext();
        Matcher remote = REMOTE.matcher(config == null ? "" : config);
        boolean valid = remote.find();
        String host = valid ? remote.group(1) : null;
        Object token = newSession();
        running = valid;
        appContext = app;
        handler.postDelayed(() -> {
            if (!valid) {
                VpnStatus.updateStateString("NOPROCESS", "no remote in profile", ConnectionStatus.LEVEL_NOTCONNECTED);
                return;
            }
            VpnStatus.updateStateString("CONNECTING", host, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        }, token, 0);
        if (!valid) {
            return;
        }
        handler.postDelayed(() -> VpnStatus.updateStateString("AUTH", host, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET), token, STEP_MILLIS);
        handler.postDelayed(() -> VpnStatus.updateStateString("GET_CONFIG", host, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET), token, 2 * STEP_MILLIS);
        handler.postDelayed(() -> {
            connectedAt = SystemClock.elapsedRealtime();
            rxStart = Math.max(0, TrafficStats.getUidRxBytes(Process.myUid()));
            txStart = Math.max(0, TrafficStats.getUidTxBytes(Process.myUid()));
            VpnStatus.updateStateString("CONNECTED", host, ConnectionStatus.LEVEL_CONNECTED);
            broadcastStatus(token);
        }, token, 3 * STEP_MILLIS);
    }

    /** Cancels the steps still pending from the last start; returns the token of the new one. */
    private static synchronized Object newSession() {
        handler.removeCallbacksAndMessages(session);
        session = new Object();
        return session;
    }

    /** Stops a running or starting engine. */
    public static void stop() {
        boolean wasRunning = running;
        running = false;
        newSession();
        if (wasRunning) {
            handler.post(() -> {
                VpnStatus.updateStateString("EXITING", null, ConnectionStatus.LEVEL_NOTCONNECTED);
                VpnStatus.updateStateString("NOPROCESS", null, ConnectionStatus.LEVEL_NOTCONNECTED);
                appContext.sendStickyBroadcast(new Intent(ACTION_STATUS).setPackage(appContext.getPackageName()));
            });
        }
    }

    private static void broadcastStatus(Object token) {
        long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000L;
        long in = Math.max(0, TrafficStats.getUidRxBytes(Process.myUid()) - rxStart);
        long out = Math.max(0, TrafficStats.getUidTxBytes(Process.myUid()) - txStart);
        Intent status = new Intent(ACTION_STATUS).setPackage(appContext.getPackageName())
                .putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
                .putExtra("byteIn", in + " B")
                .putExtra("byteOut", out + " B");
        appContext.sendStickyBroadcast(status);
        handler.postDelayed(() -> broadcastStatus(token), token, 1000L);
    }
}
