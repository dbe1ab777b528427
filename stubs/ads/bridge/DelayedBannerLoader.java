/* Stand-in for the Google Mobile Ads SDK internals (not served): a banner loaded after a delay. */
package ads.bridge;

public class DelayedBannerLoader {
    public final ConfigSource configSource;
    public final ListenerGroup<FailureEvent> listeners = new ListenerGroup<>();

    public DelayedBannerLoader(ConfigSource configSource) {
        this.configSource = configSource;
    }

    public interface ConfigSource {
        Config getConfig();
    }

    public static class Config {
        public final RequestInfo requestInfo;

        public Config(RequestInfo requestInfo) {
            this.requestInfo = requestInfo;
        }
    }
}
