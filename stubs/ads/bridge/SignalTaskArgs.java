/* Stand-in for the Google Mobile Ads SDK internals (not served): the captures of a signal task. */
package ads.bridge;

public class SignalTaskArgs {
    public final Object first;
    public final Object second;

    public SignalTaskArgs(Object b, Object d) {
        this.first = b;
        this.second = d;
    }
}
