/* Stand-in for the OpenVPN engine (de.blinkt.openvpn, not served): moves through the engine states and reports them; opens no tunnel. */
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NOTCONNECTED
}
