package app.control

import de.blinkt.openvpn.core.OpenVPNService

/** Stops the VPN engine, whether it is connecting or connected. */
object VpnStopper {
    fun stop() {
        OpenVPNService.stop()
    }
}
