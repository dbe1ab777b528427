/* Stand-in for the Google Mobile Ads SDK internals (not served): a collected signal that writes itself into a target. */
package ads.bridge;

public interface Signal {
    void applyTo(Object target);
}
