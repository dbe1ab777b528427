/* Stand-in for the Google Mobile Ads SDK internals (not served): the battery signal. */
package ads.bridge;

public class BatterySignal {
    public final double level;
    public final boolean charging;

    public BatterySignal(double level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }
}
