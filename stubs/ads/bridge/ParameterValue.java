/* Stand-in for the Google Mobile Ads SDK internals (not served): a request parameter value. */
package ads.bridge;

public class ParameterValue {
}
