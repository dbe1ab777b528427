/* Stand-in for the Google Mobile Ads SDK internals (not served): the mobile-ads settings manager binder stub. */
package ads.bridge;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SettingsManagerStub extends BinderBase {
    protected SettingsManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    public abstract void initialize();

    public abstract void setAppVolume(float volume);

    public abstract void setAppMuted(boolean muted);

    public abstract float getAppVolume();

    public abstract boolean isAppMuted();

    public abstract void setAppId(String id);

    public abstract void setUnitId(String id);

    public abstract void setWrappedValue(String key, IObjectWrapper value);

    public abstract void setSettingsInfo(SettingsInfo info);

    public abstract String getVersionString();

    public abstract void setRequestConfig(RequestConfig requestConfig);

    public abstract List<AdapterState> getAdapterStates();

    public abstract void reset();

    public abstract void attach(IObjectWrapper context, String s);

    public abstract void setInitializationListener(InitializationListener listener);
}
