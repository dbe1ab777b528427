package app.index;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ServerItem;
import com.elvotix.ForServerActivity;

import java.lang.reflect.Modifier;

/**
 * Configures the server list with the ServerItem layout, the row binder, and the click handler for
 * the item view.
 */
public final class ServerListSetup extends n7.j_2 implements m7.p_2 {
    public final ForServerActivity activity;

    @Override
    public Object h(Object value, Object value2) {
        r2.c_2 setup = (r2.c_2) value;
        RecyclerView view = (RecyclerView) value2;
        l2.b_2.f(setup, "$this$setup");
        l2.b_2.f(view, "it");
        // Interface model types are registered apart from concrete ones
        if (Modifier.isInterface(ServerItem.class.getModifiers())) {
            // Both branches map ServerItem to the same layout and differ only in how it is
            // registered.
            setup.j(ServerItem.class, new ServerItemLayoutProvider(com.elvotix.liners.R.layout.layout_server_item));
        } else {
            setup.j.put(ServerItem.class, new ServerItemLayoutFallback(com.elvotix.liners.R.layout.layout_server_item));
        }
        ServerItemBinder binder = new ServerItemBinder(activity);
        l2.b_2.f(binder, "block");
        setup.g = binder;
        // Clicks on the view with id item are routed to ServerItemClickHandler.
        setup.t(new int[]{com.elvotix.liners.R.id.item}, new ServerItemClickHandler(activity));
        return c7.l_2.a;
    }

    public ServerListSetup(ForServerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
