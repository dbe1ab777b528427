package app.index;

import com.elvotix.InfoActivity;

/**
 * Zero-argument callback that calls refresh on the held InfoActivity and returns c7.l_2.a.
 */
public final class InfoRefreshAction extends n7.j_2 implements m7.a_2 {
    public final InfoActivity activity;

    @Override
    public Object b() {
        InfoActivity activity = this.activity;
        int defaultValue = InfoActivity.DEFAULT_VALUE;
        activity.refresh();
        return c7.l_2.a;
    }

    public InfoRefreshAction(InfoActivity activity) {
        super(0);
        this.activity = activity;
    }
}
