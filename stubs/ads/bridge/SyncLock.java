/* Stand-in for the Google Mobile Ads SDK internals (not served): the lock of a renderer's counters. */
package ads.bridge;

public class SyncLock {
}
