/* Stand-in for the Google Mobile Ads SDK internals (not served): the checked error of a mediation adapter call. */
package ads.bridge;

public class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
