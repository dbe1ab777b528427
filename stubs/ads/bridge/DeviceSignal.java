/* Stand-in for the Google Mobile Ads SDK internals (not served): the device and runtime signal. */
package ads.bridge;

public class DeviceSignal {
    public final boolean instantApp;
    public final boolean locked;
    public final String version;
    public final boolean emulator;
    public final int ringerMode;
    public final int remoteDynamiteVersion;
    public final int localDynamiteVersion;

    public DeviceSignal(boolean instantApp, boolean locked, String version, boolean emulator, int ringerMode, int remoteDynamiteVersion, int localDynamiteVersion) {
        this.instantApp = instantApp;
        this.locked = locked;
        this.version = version;
        this.emulator = emulator;
        this.ringerMode = ringerMode;
        this.remoteDynamiteVersion = remoteDynamiteVersion;
        this.localDynamiteVersion = localDynamiteVersion;
    }
}
