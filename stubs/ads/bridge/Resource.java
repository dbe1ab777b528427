/* Stand-in for the Google Mobile Ads SDK internals (not served): a releasable resource. */
package ads.bridge;

public interface Resource {
    void release();
}
