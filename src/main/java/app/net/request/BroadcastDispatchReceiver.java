/*
 * Routes one incoming broadcast down one of two paths chosen by kind: it either forwards the
 * intent to every receiver in a ReceiverRegistry whose IntentFilter lists the intent's action, or
 * it moves a ViewStateHolder to state 3. The constructor that is called fixes both kind and target
 * for the life of the object.
 */
package app.net.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.ReceiverRegistry;

import java.util.ArrayList;
import java.util.Map;

import ads.bridge.ViewStateHolder;

public final class BroadcastDispatchReceiver extends BroadcastReceiver {
    // 0: forwards to the registered receivers, 1: notifies the ViewStateHolder target
    public final int kind;
    /**
     * Holds the ReceiverRegistry when kind is 0 or the ViewStateHolder when kind is 1; onReceive
     * casts it according to kind.
     */
    public final Object target;

    public BroadcastDispatchReceiver(ReceiverRegistry registry) {
        super();
        this.kind = 0;
        this.target = registry;
    }

    public BroadcastDispatchReceiver(ViewStateHolder stateHolder) {
        super();
        this.kind = 1;
        this.target = stateHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                // Scanning and dispatch both run while the registry's monitor is held, so any
                // other code synchronized on the registry waits until every matched receiver's
                // onReceive has returned.
                synchronized (registry) {
                    // Matches are collected first and dispatched only after the scan finishes, so
                    // no receiver's onReceive runs while registry.receiverFilters is being iterated.
                    ArrayList matches = new ArrayList();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : registry.receiverFilters.entrySet()) {
                        // hasAction checks only the action string, so categories and data schemes
                        // in a stored filter play no part in matching here.
                        if (entry.getValue().hasAction(intent.getAction())) {
                            matches.add(entry.getKey());
                        }
                    }
                    int size = matches.size();
                    int i = 0;
                    while (i < size) {
                        Object receiver = matches.get(i);
                        i++;
                        ((BroadcastReceiver) receiver).onReceive(context, intent);
                    }
                }
                return;
            // Any kind other than 0 ends up here, and the ViewStateHolder constructor is the only
            // one that sets a different kind (1).
            default:
                ViewStateHolder stateHolder = (ViewStateHolder) this.target;
                stateHolder.setState(3);
                return;
        }
    }
}
