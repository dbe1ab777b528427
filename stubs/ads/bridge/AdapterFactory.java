/* Stand-in for the Google Mobile Ads SDK internals (not served): creates mediation adapters by class name. */
package ads.bridge;

import org.json.JSONObject;

public interface AdapterFactory {
    MediationAdapterHandle create(String className, JSONObject config) throws AdapterException;
}
