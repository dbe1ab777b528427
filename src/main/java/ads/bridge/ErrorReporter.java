/*
 * Reports a throwable with a message, optionally with a float progress.
 */
package ads.bridge;

public interface ErrorReporter {
  void logError(Throwable t, String logMessage);

  void logErrorWithProgress(Throwable t, String logMessage, float progress);
}
