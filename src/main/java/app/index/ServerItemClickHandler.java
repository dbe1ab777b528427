package app.index;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ServerItem;
import com.elvotix.ForServerActivity;

import java.util.Iterator;
import java.util.Objects;

/**
 * Row click handler that moves the selection to the clicked row, passes its position to
 * ServerIndexUpdate and then touches the list view.
 */
public final class ServerItemClickHandler extends n7.j_2 implements m7.p_2 {
    public final ForServerActivity activity;

    @Override
    public Object h(Object value, Object number) {
        RecyclerView.b0_2 holder = (r2.c_2.a_2) value;
        ((Number) number).intValue();
        l2.b_2.f(holder, "$this$onClick");
        ForServerActivity activity1 = activity;
        int defaultIndex = ForServerActivity.defaultIndex;
        Objects.requireNonNull(activity1);
        // Mark only the clicked server as selected
        Iterator<ServerItem> iterator = activity.items.iterator();
        // After the loop only the item whose index equals holder.g() is selected. If no index
        // matches, none is.
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            // This is reachable only if the index overflowed past Integer.MAX_VALUE.
            if (index < 0) {
                androidx.appcompat.widget.q_2.o();
                throw null;
            }
            ((ServerItem) item).selected = index == holder.g();
            index = next;
        }
        ForServerActivity activity2 = activity;
        int position = holder.g();
        Objects.requireNonNull(activity2);
        e.j_2.c(x.a_2.f(activity2), null, 0, new ServerIndexUpdate(activity2, position, null), 3, null);
        r.c_2 binding = activity.binding4;
        // If binding4 is still null this throws after the selection flags have already changed.
        if (binding == null) {
            l2.b_2.l("binding");
            throw null;
        }
        RecyclerView rvServer = (RecyclerView) binding.h;
        l2.b_2.e(rvServer, "binding.rvServer");
        e.j_2.b(rvServer).a.b();
        return c7.l_2.a;
    }

    public ServerItemClickHandler(ForServerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
