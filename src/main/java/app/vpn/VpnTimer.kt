package app.vpn

import app.control.VpnStopper

/** The free session time is up: the VPN is stopped. */
object VpnTimer {
    @JvmStatic
    fun onTimeout() {
        VpnStopper.stop()
    }
}
