/* Stand-in for the Firebase measurement internals (not served): the app metadata parcel. */
package s4;

public class z6_2 {
    /** The app id (package). */
    public String e_4;
    /** The consent string. */
    public String A;
}
