/* Stand-in for the Firebase measurement internals (not served): the consent-check phenotype flag. */
package q4;

public final class ConsentChecksFeature {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
