/* Stand-in for the Google Mobile Ads SDK internals (not served): the video renderer listener that sends to a web event target. */
package ads.bridge;

import java.lang.ref.WeakReference;

public class ControllerImpl implements Controller {
    public final WeakReference<WebEventTarget> eventTargetRef;

    public ControllerImpl(WebEventTarget target) {
        this.eventTargetRef = new WeakReference<>(target);
    }
}
