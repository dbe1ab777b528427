/* Stand-in for the Google Mobile Ads SDK internals (not served): emits an event. */
package ads.bridge;

public interface EventEmitter {
    void emit(Object event);
}
