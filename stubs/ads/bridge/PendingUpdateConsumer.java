/* Stand-in for the Google Mobile Ads SDK internals (not served): applies pending updates. */
package ads.bridge;

public interface PendingUpdateConsumer {
    void apply(PendingUpdate update);
}
