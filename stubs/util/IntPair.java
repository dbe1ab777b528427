/* Stand-in for the Google Mobile Ads SDK internals (not served): a pair of counts. */
package util;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
