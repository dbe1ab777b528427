/* Stand-in for the Google Mobile Ads SDK internals (not served): the captures of a signal task. */
package ads.bridge;

public class SignalTaskArgs {
    public final Object first;
    public final Object second;

    public SignalTaskArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
