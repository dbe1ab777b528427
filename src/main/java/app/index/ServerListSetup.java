package app.index;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ServerItem;
import com.elvotix.ForServerActivity;

import java.lang.reflect.Modifier;

/**
 * Configures the server list with the ServerItem layout, the row binder, and the click handler for
 * the item view.
 */
public final class ServerListSetup extends Lambda implements Function2 {
    public final ForServerActivity activity;

    @Override
    public Object invoke(Object value, Object value2) {
        BindingAdapter setup = (BindingAdapter) value;
        RecyclerView view = (RecyclerView) value2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(view, "it");
        // Interface model types are registered apart from concrete ones
        if (Modifier.isInterface(ServerItem.class.getModifiers())) {
            // Both branches map ServerItem to the same layout and differ only in how it is
            // registered.
            setup.addInterfaceType(ServerItem.class, new ServerItemLayoutProvider(com.elvotix.liners.R.layout.layout_server_item));
        } else {
            setup.getTypePool().put(ServerItem.class, new ServerItemLayoutFallback(com.elvotix.liners.R.layout.layout_server_item));
        }
        ServerItemBinder binder = new ServerItemBinder(activity);
        Intrinsics.checkNotNullParameter(binder, "block");
        setup.onBind(binder);
        // Clicks on the view with id item are routed to ServerItemClickHandler.
        setup.onClick(new int[]{com.elvotix.liners.R.id.item}, new ServerItemClickHandler(activity));
        return Unit.INSTANCE;
    }

    public ServerListSetup(ForServerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
