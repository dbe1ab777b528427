/* Stand-in for the Google Mobile Ads SDK internals (not served): a future that can tell its failure without blocking (Guava's InternalFutureFailureAccess). */
package ads.bridge;

public interface TrackedFuture {
    /** The failure of a future that failed, else null. */
    Throwable getFailure();
}
