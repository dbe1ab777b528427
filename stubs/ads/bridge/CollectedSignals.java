/* Stand-in for the Google Mobile Ads SDK internals (not served): the network signal collected for an ad request. */
package ads.bridge;

public class CollectedSignals {
    public final String networkOperator;
    public final int connectionType;

    public CollectedSignals(String networkOperator, int connectionType, int networkType, int phoneType, boolean metered, int networkState) {
        this.networkOperator = networkOperator;
        this.connectionType = connectionType;
    }
}
