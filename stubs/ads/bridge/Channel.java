/* Stand-in for the Google Mobile Ads SDK internals (not served): a channel that takes string messages. */
package ads.bridge;

public interface Channel {
    void send(String message);
}
