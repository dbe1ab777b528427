/* Stand-in for the Google Mobile Ads SDK internals (not served): an ad response with its metadata. */
package ads.bridge;

public class AdResponse {
    public final Metadata metadata;

    public AdResponse() {
        this(null);
    }

    public AdResponse(Object status) {
        this.metadata = new Metadata(status);
    }

    public static class Metadata {
        public final Object status;

        public Metadata(Object status) {
            this.status = status;
        }
    }
}
