/* Stand-in for the Google Mobile Ads SDK internals (not served): the provider of an injected instance. */
package ads.bridge;

public interface InstanceProvider {
    Object get();
}
