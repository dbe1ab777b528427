/*
 * Gives tests access to the app's DataStore preferences through the store from
 * DataStoreKt.getDataStore on the Robolectric application. Kotlin suspend functions are called
 * from Java through runBlocking, so each read or write finishes before the call returns.
 * recordEngineStates adds a VpnStatus listener that appends states to a caller's list.
 */
package com.elvotix;

import android.content.Context;
import android.content.Intent;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;
import java.util.List;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import org.robolectric.RuntimeEnvironment;
import app.base.DataStoreKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/** Reads and writes the app's preference store as the app does. */
final class TestData {
    private TestData() {
    }

    static <T> void put(Preferences.Key<T> key, T value) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // Blocks until the edit is committed, so a following read or activity start sees the
        // value. A null value removes the key instead of setting it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(DataStoreKt.getDataStore(context), (prefs, c2) -> {
            if (value == null) ((MutablePreferences) prefs).remove(key); else ((MutablePreferences) prefs).set(key, value);
            return Unit.INSTANCE;
        }, c));
    }

    /** Records each engine state the VPN engine reports, as "STATE message". */
    static void recordEngineStates(List<String> states) {
        VpnStatus.addStateListener(new VpnStatus.StateListener() {
            @Override
            public void updateState(String state, String logMessage, int resId, ConnectionStatus level, Intent intent) {
                states.add(state + " " + logMessage);
            }

            // Only state changes are recorded; the connected-VPN callback does nothing.
            @Override
            public void setConnectedVPN(String uuid) {
            }
        });
    }

    static <T> T get(Preferences.Key<T> key) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // first takes the store's current snapshot. prefs.get returns null for a key that is
            // absent.
            Preferences prefs = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(DataStoreKt.getDataStore(context).getData(), c));
            return prefs.get(key);
        } catch (InterruptedException e) {
            // Wrapped in an unchecked exception so that callers, including lambdas in waitFor,
            // need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
