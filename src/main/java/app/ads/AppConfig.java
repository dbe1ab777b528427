package app.ads;

import e.r_2;

import e8.x_2;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Shared through COMPANION.getInstance(), which creates the single instance on first use via
 * AppConfigFactory.
 */
public final class AppConfig {
    public static final AppConfigCompanion COMPANION = new AppConfigCompanion(null);
    public static final c7.e_2<AppConfig> LAZY_INSTANCE = k4.a_2.k(AppConfigFactory.INSTANCE);
    public static final u0.d_2.a_2<Integer> GE_INDEX = r_2.m("ge_index");
    public static final u0.d_2.a_2<Integer> SERVER_INDEX = r_2.m("server_index");
    public static final u0.d_2.a_2<Long> OPEN_TIME = new u0.d_2.a_2<>("open_time");
    public static final u0.d_2.a_2<Set<String>> UNLOCK = new u0.d_2.a_2<>("unlock");
    /**
     * Both ad managers read this before loading. When it is false, they skip the ad request.
     */
    public boolean adsEnabled = true;
    public x_2 httpClient;

    public AppConfig() {
        x_2.a_2 builder0 = new x_2.a_2();
        TimeUnit timeUnit0 = TimeUnit.SECONDS;
        long duration0 = 10L;
        l2.b_2.f(timeUnit0, "unit");
        // Both of these builder timeouts are set to 10 seconds, and the client is built only after
        // both are set.
        builder0.r = f8.c_2.b("timeout", duration0, timeUnit0);
        TimeUnit timeUnit1 = TimeUnit.SECONDS;
        long duration1 = 10L;
        l2.b_2.f(timeUnit1, "unit");
        builder0.t = f8.c_2.b("timeout", duration1, timeUnit1);
        this.httpClient = new x_2(builder0);
    }

    public final static class AppConfigCompanion {
        public final AppConfig getInstance() {
            return (AppConfig) ((c7.i_2) AppConfig.LAZY_INSTANCE).getValue();
        }

        public AppConfigCompanion(e.j_2 marker) {
        }
    }
}
