/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a video renderer's listener. */
package ads.bridge;

public class ControllerHolder {
    public final Object payload;

    public ControllerHolder(Object payload) {
        this.payload = payload;
    }
}
