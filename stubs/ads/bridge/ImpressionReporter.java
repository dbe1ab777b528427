/* Stand-in for the Google Mobile Ads SDK internals (not served): records the ad format of an impression. */
package ads.bridge;

public class ImpressionReporter {
    public final AdInfo adInfo;
    public final Recorder recorder;
    public final Request requestInfo;

    public ImpressionReporter(AdInfo adInfo, Recorder recorder, Request requestInfo) {
        this.adInfo = adInfo;
        this.recorder = recorder;
        this.requestInfo = requestInfo;
    }

    public interface AdInfo {
        Object getContent();

        int getFormat();
    }

    public interface Recorder {
        void record(String requestId, String format, boolean hasParent);
    }

    public static class Request {
        public final String requestId;

        public Request(String requestId) {
            this.requestId = requestId;
        }
    }
}
