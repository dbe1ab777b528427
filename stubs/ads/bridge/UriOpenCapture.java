/* Stand-in for the Google Mobile Ads SDK internals (not served): the capture interface of an uri-opening task. */
package ads.bridge;

public interface UriOpenCapture {
}
