/* Stand-in for the Google Mobile Ads SDK internals (not served): holds an ad response with its payload. */
package ads.bridge;

public class ResponseHolder {
    public final Response response;

    public ResponseHolder(Object payload) {
        this.response = new Response(payload);
    }

    public static class Response {
        public final Object payload;

        public Response(Object payload) {
            this.payload = payload;
        }
    }
}
