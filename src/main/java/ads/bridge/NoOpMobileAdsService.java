/*
 * Settings manager used when the real one could not be created. initialize logs a warning and
 * posts an InitializationNotifier, built with this instance, to the main handler. Every setter
 * ignores its input, and the getters return fixed values: volume 1.0, not muted, an empty version
 * string and no adapter states. The initialization listener is the only state it keeps.
 */
package ads.bridge;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NoOpMobileAdsService extends SettingsManagerStub {
    public InitializationListener initializationListener;

    @Override
    public final void initialize() {
        AdLog.logWarning("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
        // Posting rather than calling means the notifier runs on the main handler's thread after
        // initialize has returned.
        AdUtil.mainHandler.post(new InitializationNotifier(this));
    }

    @Override
    public final void setAppVolume(float volume) {
    }

    @Override
    public final void setAppMuted(boolean muted) {
    }

    @Override
    public final float getAppVolume() {
        // Always reports full volume because setAppVolume stores nothing.
        return 1.0F;
    }

    @Override
    public final boolean isAppMuted() {
        return false;
    }

    @Override
    public final void setAppId(String id) {
    }

    @Override
    public final void setUnitId(String id) {
    }

    @Override
    public final void setWrappedValue(String key, IObjectWrapper value) {
    }

    @Override
    public final void setSettingsInfo(SettingsInfo info) {
    }

    @Override
    public final String getVersionString() {
        return "";
    }

    @Override
    public final void setRequestConfig(RequestConfig requestConfig) {
    }

    @Override
    public final List<AdapterState> getAdapterStates() {
        return Collections.emptyList();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void attach(IObjectWrapper context, String s) {
    }

    @Override
    public final void setInitializationListener(InitializationListener listener) {
        this.initializationListener = listener;
    }
}
