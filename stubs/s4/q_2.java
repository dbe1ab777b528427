/* Stand-in for the Firebase measurement internals (not served): a measurement flag. */
package s4;

public final class q_2 {
    public static final q_2 H0 = new q_2("measurement.client.consent_checks");
    public final String name;

    public q_2(String name) {
        this.name = name;
    }
}
