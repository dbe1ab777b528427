/* Stand-in for the Google Mobile Ads SDK internals (not served): the result of a load. */
package ads.bridge;

public class LoadResult {
}
