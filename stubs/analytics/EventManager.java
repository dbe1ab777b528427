/* Stand-in for the Firebase measurement internals (not served): the measurement event manager. */
package analytics;

public class EventManager extends ServiceComponent {
    public EventFilter eventFilter;
    public Boolean enabled;
    public boolean persisted;

    public void setEnabledState(Boolean enabled, boolean persist) {
        checkOnWorker();
        this.enabled = enabled;
        this.persisted = persist;
    }
}
