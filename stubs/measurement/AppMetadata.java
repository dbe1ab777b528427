/* Stand-in for the Firebase measurement internals (not served): the app metadata parcel. */
package measurement;

public class AppMetadata {
    /** The app id (package). */
    public String appId;
    /** The consent string. */
    public String consentString;
}
