/* Stand-in for the Google Mobile Ads SDK internals (not served): an overload marker. */
package e;

public final class FirstVariant {
}
