/* Stand-in for the Google Mobile Ads SDK internals (not served): a two-value signal source handed to AdTaskCallable. */
package ads.bridge;

public class TaskPair {
    public final Object first;
    public final Object second;

    public TaskPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
