/* Stand-in for the Google Mobile Ads SDK internals (not served): an event dispatched to an ad's listeners. */
package ads.bridge;

public interface AdEvent {
}
