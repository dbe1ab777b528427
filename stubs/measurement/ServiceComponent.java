/* Stand-in for the Firebase measurement internals (not served): a component of the measurement service. */
package measurement;

public class ServiceComponent {
    public final MeasurementService service;

    public ServiceComponent(MeasurementService service) {
        this.service = service;
    }
}
