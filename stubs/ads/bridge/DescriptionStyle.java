/* Stand-in for the Google Mobile Ads SDK internals (not served): the style argument of DescriptionBuilder. */
package ads.bridge;

public final class DescriptionStyle {
}
