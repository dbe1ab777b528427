/* Stand-in for the Google Mobile Ads SDK internals (not served): the list signal when the list is empty. */
package ads.bridge;

public final class EmptyListSignal {
    public static final EmptyListSignal instance = new EmptyListSignal();
}
