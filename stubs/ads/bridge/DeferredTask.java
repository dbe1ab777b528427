/* Stand-in for the Google Mobile Ads SDK internals (not served): a runnable signal task. */
package ads.bridge;

public class DeferredTask implements Runnable {
    private final Runnable body;

    public DeferredTask(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
