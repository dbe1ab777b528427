/* Stand-in for the Google Mobile Ads SDK internals (not served): a settings-manager value type. */
package ads.bridge;

public class SettingsInfo {
}
