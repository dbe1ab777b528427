/* Stand-in for the Google Mobile Ads SDK internals (not served): the remote side of a mediation adapter. */
package ads.bridge;

import java.util.List;

public interface AdapterDelegate {
    boolean isInitialized() throws Exception;

    boolean canInitialize() throws Exception;

    void initialize(Object context, Object listener, List<String> signals) throws Exception;

    Object getSdkVersion() throws Exception;

    Object getAdapterVersion() throws Exception;
}
