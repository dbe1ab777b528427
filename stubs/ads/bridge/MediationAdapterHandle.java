/* Stand-in for the Google Mobile Ads SDK internals (not served): a mediation adapter wrapper whose calls throw AdapterException. */
package ads.bridge;

public class MediationAdapterHandle {
    public final AdapterDelegate delegate;

    public MediationAdapterHandle(AdapterDelegate delegate) {
        this.delegate = delegate;
    }

    public Object getSdkVersion() throws AdapterException {
        try {
            return delegate.getSdkVersion();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }

    public Object getAdapterVersion() throws AdapterException {
        try {
            return delegate.getAdapterVersion();
        } catch (Throwable t) {
            throw new AdapterException(t);
        }
    }
}
