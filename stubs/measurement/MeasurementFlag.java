/* Stand-in for the Firebase measurement internals (not served): a measurement flag. */
package measurement;

public final class MeasurementFlag {
    /** measurement.client.consent_checks */
    public static final MeasurementFlag CONSENT_CHECKS = new MeasurementFlag();
}
