/* Stand-in for the Google Mobile Ads SDK internals (not served): a marker that picks a TypedTask constructor. */
package tags;

public final class ForwardTag {
}
