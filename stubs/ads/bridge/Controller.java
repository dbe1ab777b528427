/* Stand-in for the Google Mobile Ads SDK internals (not served): a video renderer's event listener. */
package ads.bridge;

public interface Controller {
}
