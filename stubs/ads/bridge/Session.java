/* Stand-in for the Google Mobile Ads SDK internals (not served): a started and stopped ad session. */
package ads.bridge;

public class Session {
    public boolean started;
    public int starts;

    public void start() {
        started = true;
        starts++;
    }

    public void stop() {
        started = false;
    }
}
