/* Stand-in for the Google Mobile Ads SDK internals (not served): a collected signal that writes itself into a target. */
package ads.bridge;

public interface z80 {
    void a(Object target);
}
