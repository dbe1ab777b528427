/* Stand-in for the Google Mobile Ads SDK internals (not served): the task that tells the service's initialization listener, if any, the adapter states. */
package ads.bridge;

public final class InitializationNotifier implements Runnable {
    private final NoOpMobileAdsService service;

    public InitializationNotifier(NoOpMobileAdsService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.initializationListener != null) {
            service.initializationListener.onInitialized(service.getAdapterStates());
        }
    }
}
