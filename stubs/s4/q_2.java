/* Stand-in for the Firebase measurement internals (not served): a measurement flag. */
package s4;

public final class q_2 {
    /** measurement.client.consent_checks */
    public static final q_2 H0 = new q_2();
}
