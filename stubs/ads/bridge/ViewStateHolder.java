/* Stand-in for the Google Mobile Ads SDK internals (not served): a view-state holder that broadcasts move to a new state. */
package ads.bridge;

public class ViewStateHolder {
    public int state;

    public void setState(int newState) {
        this.state = newState;
    }
}
