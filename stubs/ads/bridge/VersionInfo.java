/* Stand-in for the Google Mobile Ads SDK internals (not served): the SDK version holder. */
package ads.bridge;

public class VersionInfo {
    public final String version;

    public VersionInfo(String version) {
        this.version = version;
    }
}
