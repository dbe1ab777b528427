/* Stand-in for the Google Mobile Ads SDK internals (not served): the client log calls, written through AdLog. */
package ads.bridge;

public final class ClientLog {
    public static void logWarning(String message) {
        AdLog.logWarning(message);
    }

    public static void logError(String message, Throwable error) {
        AdLog.logError(message, error);
    }
}
