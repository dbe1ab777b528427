/* Stand-in for the Google Mobile Ads SDK internals (not served): hands requests to the network queue. */
package ads.bridge;

import java.util.concurrent.BlockingQueue;

public class QueueDispatcher {
    public final BlockingQueue<QueuedRequest> queue;

    public QueueDispatcher(BlockingQueue<QueuedRequest> queue) {
        this.queue = queue;
    }
}
