/* Stand-in for the Firebase measurement internals (not served): the app metadata parcel. */
package s4;

public class AppMetadata {
    /** The app id (package). */
    public String appId;
    /** The consent string. */
    public String consentString;
}
