/* Stand-in for the Google Mobile Ads SDK internals (not served): an overload marker. */
package x;

public final class VariantMarker {
}
