/* Stand-in for the Google Mobile Ads SDK internals (not served): more configuration flags, read through the one registry (ConfigRegistry = AdConfig). */
package ads.bridge;

public final class SignalFlags {
    public static final ConfigFlag<Boolean> remoteIdSignalEnabled = new ConfigFlag<>("gads:remote_id_signal", false);
    public static final ConfigFlag<Long> appInstanceIdTimeout = new ConfigFlag<>("gads:app_instance_id_timeout", 2000L);
    public static final ConfigFlag<String> sharedPrefSignals = new ConfigFlag<>("gads:shared_pref_signals", "");
    public static final ConfigFlag<Boolean> appIdOriginEnabled = new ConfigFlag<>("gads:app_id_origin", false);
}
