/*
 * Zero-argument callback that calls refresh on the held activity each time it is invoked and
 * returns Unit, so any caller expecting a no-result function can trigger a reload.
 */
package app.index;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.elvotix.InfoActivity;

public final class InfoRetryAction extends Lambda implements Function0 {
    public final InfoActivity activity;

    @Override
    public Object invoke() {
        activity.refresh();
        return Unit.INSTANCE;
    }

    public InfoRetryAction(InfoActivity activity) {
        super(0);
        this.activity = activity;
    }
}
