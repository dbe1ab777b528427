/* Stand-in for the Firebase measurement internals (not served): the consent settings parsed from a consent string ("G1" then one digit each for ad and analytics storage, 1 = granted). */
package measurement;

public final class ConsentSettings {
    public final boolean analyticsStorage;

    public ConsentSettings(boolean analyticsStorage) {
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings parse(String consent) {
        if (consent == null || !consent.startsWith("G1") || consent.length() < 4) {
            return new ConsentSettings(true);
        }
        return new ConsentSettings(consent.charAt(3) == '1');
    }

    /** Whether analytics storage is granted. */
    public boolean isAnalyticsStorageGranted() {
        return analyticsStorage;
    }
}
