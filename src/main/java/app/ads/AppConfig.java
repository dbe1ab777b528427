/*
 * Process-wide configuration reached through COMPANION.getInstance(), which builds one AppConfig
 * on first use through AppConfigFactory and Kotlin's lazy holder. It carries the adsEnabled switch
 * that both ad managers check before loading. It also holds a shared OkHttp client with 10-second
 * connect and read timeouts, optionally redirected to another server. The DataStore keys only name
 * stored preferences; nothing here reads or writes them.
 */
package app.ads;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.Preferences;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppConfig {
    public static final AppConfigCompanion COMPANION = new AppConfigCompanion(null);
    public static final kotlin.Lazy<AppConfig> LAZY_INSTANCE = kotlin.LazyKt.lazy(AppConfigFactory.INSTANCE);
    public static final Preferences.Key<Integer> GE_INDEX = PreferencesKeys.intKey("ge_index");
    public static final Preferences.Key<Integer> SERVER_INDEX = PreferencesKeys.intKey("server_index");
    public static final Preferences.Key<Long> OPEN_TIME = PreferencesKeys.longKey("open_time");
    public static final Preferences.Key<Set<String>> UNLOCK = PreferencesKeys.stringSetKey("unlock");
    /**
     * Starts true; while it is false, the ad managers skip loading and run their callback at once.
     */
    public boolean adsEnabled = true;
    public OkHttpClient httpClient;

    public AppConfig() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        // The API setting (system property elvotix.api) points every request at that server instead.
        String apiBase = System.getProperty("elvotix.api");
        if (apiBase != null) {
            // HttpUrl.get throws IllegalArgumentException on a malformed value, so a bad property
            // makes construction fail, and with it the lazy getInstance call.
            HttpUrl base = HttpUrl.get(apiBase);
            // Only scheme, host and port are swapped, so the path, query and headers of each
            // request stay as built, and any path in the base value is ignored.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build()));
        }
        this.httpClient = builder.build();
    }

    public final static class AppConfigCompanion {
        public final AppConfig getInstance() {
            return AppConfig.LAZY_INSTANCE.getValue();
        }

        /**
         * The marker argument is not read.
         */
        public AppConfigCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
