/* Stand-in for the Google Mobile Ads SDK internals (not served): an overload marker. */
package markers;

public final class ThirdVariant {
}
