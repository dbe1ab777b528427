/* Stand-in for the Google Mobile Ads SDK internals (not served): starts the mediation adapters and keeps their statuses. */
package ads.bridge;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.SettableAdFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class MediationInitializer extends SettableTask implements ResultSource {
    public Executor callbackExecutor;
    public Executor adapterExecutor;
    public ScheduledExecutorService timeoutScheduler;
    public LatencyTracker latencyTracker = new LatencyTracker();
    public EventLog eventSink = new EventLog();
    public AdapterFactory adapterFactory;
    public final Map<String, AdapterStatus> statuses = new ConcurrentHashMap<>();

    public MediationInitializer(SettableAdFuture<Boolean> future) {
        super(future);
    }

    public void recordStatus(String adapterClassName, boolean ready, String description, int latency) {
        statuses.put(adapterClassName, new AdapterStatus(ready, description));
    }

    /** The statuses of the adapters so far. */
    @Override
    public Object getResult() throws RemoteException {
        return new ArrayList<>(statuses.values());
    }

    public static class AdapterStatus {
        public final boolean ready;
        public final String description;

        AdapterStatus(boolean ready, String description) {
            this.ready = ready;
            this.description = description;
        }
    }

    public static class EventLog {
        public final List<AdapterEvent> events = new ArrayList<>();

        public synchronized void onEvent(AdapterEvent event) {
            events.add(event);
        }
    }

    public static class LatencyTracker {
        public void start(String name) {
        }
    }
}
