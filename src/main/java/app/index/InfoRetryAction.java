package app.index;

import com.elvotix.InfoActivity;

/**
 * This behaves the same as InfoRefreshAction, since a retry also just calls refresh.
 */
public final class InfoRetryAction extends n7.j_2 implements m7.a_2 {
    public final InfoActivity activity;

    @Override
    public Object b() {
        InfoActivity activity = this.activity;
        int defaultValue = InfoActivity.DEFAULT_VALUE;
        activity.refresh();
        return c7.l_2.a;
    }

    public InfoRetryAction(InfoActivity activity) {
        super(0);
        this.activity = activity;
    }
}
