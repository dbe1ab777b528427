/* Stand-in for the Google Mobile Ads SDK internals (not served): a three-value signal source handed to AdTaskCallable. */
package ads.bridge;

public class TaskTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
