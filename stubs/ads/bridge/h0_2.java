/* Stand-in for the Google Mobile Ads SDK internals (not served): more configuration flags, read through the one registry (g01 = AdConfig). */
package ads.bridge;

public final class h0_2 {
    public static final x_2<Boolean> K2 = new x_2<>("gads:remote_id_signal", false);
    public static final x_2<Long> W = new x_2<>("gads:app_instance_id_timeout", 2000L);
    public static final x_2<String> z3 = new x_2<>("gads:shared_pref_signals", "");
    public static final x_2<Boolean> appIdOriginEnabled = new x_2<>("gads:app_id_origin", false);
}
