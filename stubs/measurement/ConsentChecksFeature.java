/* Stand-in for the Firebase measurement internals (not served): the consent-check phenotype flag. */
package measurement;

public final class ConsentChecksFeature {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
