package app.vpn

import android.content.Context
import de.blinkt.openvpn.core.OpenVPNService

/** Starts the VPN engine with an OpenVPN profile, limited to the given app packages. */
object VpnStarter {
    fun start(baseContext: Context, config: String, allowedPackages: HashSet<String>) {
        OpenVPNService.start(baseContext, config, allowedPackages)
    }
}
