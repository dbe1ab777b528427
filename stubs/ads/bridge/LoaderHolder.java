/* Stand-in for the Google Mobile Ads SDK internals (not served): the holder of a loader. */
package ads.bridge;

public class LoaderHolder {
    public final Object loader;

    public LoaderHolder(Object loader) {
        this.loader = loader;
    }
}
