/* Stand-in for the Google Mobile Ads SDK internals (not served): holds a target object. */
package ads.bridge;

public class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
