/* Stand-in for the Google Mobile Ads SDK internals (not served): the outcome of an ad load. */
package ads.bridge;

public class LoadResult {
    private final boolean successful;

    public LoadResult() {
        this(false);
    }

    public LoadResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
