/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad load configuration. */
package ads.bridge;

public class AdLoadConfig {
}
