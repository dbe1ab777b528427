/*
 * Ties a disconnect timer to OpenVPN state names. The given Handler decides which thread runs
 * VpnTimer.onTimeout. Registration happens in the constructor, so each instance starts receiving
 * states as soon as it is built.
 */
package app.ads;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import android.content.Intent;
import android.os.Handler;

import app.vpn.VpnTimer;

/**
 * Registers itself with VpnStatus on construction. It schedules
 * VpnTimer.onTimeout on CONNECTED and cancels it on EXITING or NOPROCESS.
 */
public final class VpnStateListener implements VpnStatus.StateListener {
   public final Handler handler;
   /**
    * One method-reference object kept so that removeCallbacks matches the exact instance that was
    * posted.
    */
   public final Runnable disconnectRunnable;

   public VpnStateListener(Handler handler) {
      this.handler = handler;
      VpnStatus.addStateListener(this);
      this.disconnectRunnable = VpnTimer::onTimeout;
   }

   @Override
   public void updateState(String state, String message, int resId, ConnectionStatus level, Intent intent) {
      if (state != null) {
         // Switches on the state string: each hash test is confirmed with equals, so only the
         // exact names act and all other states are ignored.
         int hashed = state.hashCode();
         if (hashed != -2087582999) {
            if (hashed != -597398044) {
               if (hashed == 1403999598 && state.equals("NOPROCESS")) {
                  handler.removeCallbacks(disconnectRunnable);
               }
            } else if (state.equals("EXITING")) {
               handler.removeCallbacks(disconnectRunnable);
            }
         } else if (state.equals("CONNECTED")) {
            // run the task after a random delay of 5 minutes
            long delayMillis = 60 * kotlin.random.Random.Default.nextInt(5, 6) * 1000L;
            // Earlier posts are not removed here; only EXITING or NOPROCESS clears them, and
            // removeCallbacks drops every pending copy.
            handler.postDelayed(disconnectRunnable, delayMillis);
         }
      }

   }

   @Override
   public void setConnectedVPN(String uuid) {
   }
}
