/* Stand-in for the Google Mobile Ads SDK internals (not served): the device and runtime signal. */
package ads.bridge;

public class DeviceSignal {
    public final boolean instantApp;
    public final String version;

    public DeviceSignal(boolean instantApp, boolean locked, String version, boolean emulator, int ringerMode, int remoteDynamiteVersion, int localDynamiteVersion) {
        this.instantApp = instantApp;
        this.version = version;
    }
}
