/* Stand-in for the Google Mobile Ads SDK internals (not served): the list signal when no list is set. */
package ads.bridge;

public final class UnsetListSignal {
    public static final UnsetListSignal instance = new UnsetListSignal();
}
