/* Stand-in for the Google Mobile Ads SDK internals (not served): more configuration flags, read through AdConfig's flag store. */
package ads.bridge;

public final class SignalFlags {
    public static final Flag<Boolean> remoteIdSignalEnabled = new Flag<>("gads:remote_id_signal", false);
    public static final Flag<Long> appInstanceIdTimeout = new Flag<>("gads:app_instance_id_timeout", 2000L);
    public static final Flag<String> sharedPrefSignals = new Flag<>("gads:shared_pref_signals", "");
    public static final Flag<Boolean> appIdOriginEnabled = new Flag<>("gads:app_id_origin", false);
}
