/* Stand-in for the Google Mobile Ads SDK internals (not served): the captures of a signal task. */
package ads.bridge;

public class k70 {
    public final Object b;
    public final Object d;

    public k70(Object b, Object d) {
        this.b = b;
        this.d = d;
    }
}
