/* Stand-in for the Firebase measurement internals (not served): the event interceptor. */
package analytics;

public interface EventFilter {
}
