/*
 * Setup block for the server RecyclerView's BindingAdapter. It registers the row layout for
 * ServerItem, attaches ServerItemBinder to fill each row, and attaches ServerItemClickHandler for
 * clicks on the item view. The layout must be registered before rows are created, so the adapter
 * can find a view type for each ServerItem.
 */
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

public final class ServerListSetup extends Lambda implements Function2 {
    public final ForServerActivity activity;

    @Override
    public Object invoke(Object receiver, Object view) {
        BindingAdapter adapter = (BindingAdapter) receiver;
        RecyclerView recyclerView = (RecyclerView) view;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Interface model types are registered apart from concrete ones
        if (Modifier.isInterface(ServerItem.class.getModifiers())) {
            adapter.addInterfaceType(ServerItem.class, new ServerItemLayoutProvider(com.elvotix.liners.R.layout.layout_server_item));
        } else {
            adapter.getTypePool().put(ServerItem.class, new ServerItemLayoutFallback(com.elvotix.liners.R.layout.layout_server_item));
        }
        ServerItemBinder binder = new ServerItemBinder(activity);
        Intrinsics.checkNotNullParameter(binder, "block");
        adapter.onBind(binder);
        // Only clicks on the view with id item reach the handler; taps on other child views are
        // not routed to it.
        adapter.onClick(new int[]{com.elvotix.liners.R.id.item}, new ServerItemClickHandler(activity));
        return Unit.INSTANCE;
    }

    public ServerListSetup(ForServerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
