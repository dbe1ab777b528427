/* Stand-in for the Google Mobile Ads SDK internals (not served): a list signal source. */
package ads.bridge;

public interface ListSource {
}
