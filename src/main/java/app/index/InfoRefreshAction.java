package app.index;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.elvotix.InfoActivity;

/**
 * Zero-argument callback that calls refresh on the held InfoActivity and returns Unit.INSTANCE.
 */
public final class InfoRefreshAction extends Lambda implements Function0 {
    public final InfoActivity activity;

    @Override
    public Object invoke() {
        activity.refresh();
        return Unit.INSTANCE;
    }

    public InfoRefreshAction(InfoActivity activity) {
        super(0);
        this.activity = activity;
    }
}
