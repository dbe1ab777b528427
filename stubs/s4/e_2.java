/* Stand-in for the Firebase measurement internals (not served): the consent settings parsed from a consent string ("G1" then one digit each for ad and analytics storage, 1 = granted). */
package s4;

public final class e_2 {
    public final boolean analyticsStorage;

    public e_2(boolean analyticsStorage) {
        this.analyticsStorage = analyticsStorage;
    }

    public static e_2 d(String consent) {
        if (consent == null || !consent.startsWith("G1") || consent.length() < 4) {
            return new e_2(true);
        }
        return new e_2(consent.charAt(3) == '1');
    }

    /** Whether analytics storage is granted. */
    public boolean k() {
        return analyticsStorage;
    }
}
