/* Stand-in for the Google Mobile Ads SDK internals (not served): the screen-state monitor that re-checks visibility when notified. */
package ads.bridge;

public class ScreenStateMonitor {
    public int checks;

    public void recheck() {
        checks++;
    }
}
