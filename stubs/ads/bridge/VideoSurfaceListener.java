/* Stand-in for the Google Mobile Ads SDK internals (not served): hears video size and surface events. */
package ads.bridge;

public interface VideoSurfaceListener {
}
