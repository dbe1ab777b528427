/* Stand-in for the Google Mobile Ads SDK internals (not served): hears audio renderer events. */
package ads.bridge;

public interface AudioEventListener {
}
