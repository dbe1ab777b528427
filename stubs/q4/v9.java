/* Stand-in for the Firebase measurement internals (not served): the consent-check phenotype flag. */
package q4;

public final class v9 {
    public static volatile boolean enabled;

    public static boolean b() {
        return enabled;
    }
}
