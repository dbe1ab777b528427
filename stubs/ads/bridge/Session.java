/* Stand-in for the Google Mobile Ads SDK internals (not served): a loading session and its resource, started and stopped. */
package ads.bridge;

public class Session {
    public Resource resource;
    public boolean started;

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }
}
