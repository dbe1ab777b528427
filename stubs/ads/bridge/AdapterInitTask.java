/* Stand-in for the Google Mobile Ads SDK internals (not served): initializes one adapter with its formats. */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

public class AdapterInitTask implements Runnable {
    private final MediationAdapterHandle adapter;
    private final AdapterInitCallback callback;
    private final List<FormatConfig> formats;
    private final String adapterClassName;

    public AdapterInitTask(MediationInitializer initializer, MediationAdapterHandle adapter, AdapterInitCallback callback, List<FormatConfig> formats, String adapterClassName) {
        this.adapter = adapter;
        this.callback = callback;
        this.formats = formats;
        this.adapterClassName = adapterClassName;
    }

    @Override
    public void run() {
        List<String> names = new ArrayList<>();
        for (FormatConfig format : formats) {
            names.add(format.format);
        }
        try {
            adapter.delegate.initialize(null, callback, names);
        } catch (Throwable t) {
            try {
                callback.onInitializationFailed("Adapter " + adapterClassName + " failed: " + t.getMessage());
            } catch (android.os.RemoteException e) {
                AdLog.logError("", e);
            }
        }
    }
}
