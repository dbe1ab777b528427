/*
 * Handles a click on a server row. It marks only the clicked item as selected, starts a coroutine
 * on the activity's lifecycle scope that passes the clicked position to updateIndex, and then
 * redraws the whole list. Row drawing comes from ServerItemBinder, which reads the selected flags
 * set here.
 */
package app.index;

import androidx.lifecycle.LifecycleOwnerKt;
import app.binding.ActivityForServerBinding;
import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ServerItem;
import com.elvotix.ForServerActivity;

import java.util.Iterator;

public final class ServerItemClickHandler extends Lambda implements Function2 {
    public final ForServerActivity activity;

    @Override
    public Object invoke(Object receiver, Object viewId) {
        // The second argument is the clicked view id; it is read but not used.
        RecyclerView.ViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        ((Number) viewId).intValue();
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");
        // Mark only the clicked server as selected
        Iterator<ServerItem> iterator = activity.items.iterator();
        // After the loop only the item whose index equals the holder's position is selected. If no index
        // matches, none is.
        int index = 0;
        while (iterator.hasNext()) {
            ServerItem item = iterator.next();
            int next = index + 1;
            // The index becomes negative only after more than Integer.MAX_VALUE items. In that
            // case throwIndexOverflow throws, and the following throw is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: with three items and a click at position 1, the flags become false, true,
            // false.
            item.selected = index == holder.getLayoutPosition();
            index = next;
        }
        // The position is read into a local before launching, so the coroutine uses the position
        // at click time. The lifecycle scope cancels the work when the activity is destroyed.
        int position = holder.getLayoutPosition();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ServerIndexUpdateKt.updateIndex(activity, position, continuation));
        ActivityForServerBinding binding = activity.contentBinding;
        // If contentBinding is still null this throws after the selection flags have already changed.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvServer = binding.rvServer;
        Intrinsics.checkNotNullExpressionValue(rvServer, "binding.rvServer");
        // A full refresh is used because a single click can change the flags of two rows: the old
        // selection and the new one.
        RecyclerUtilsKt.getBindingAdapter(rvServer).notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public ServerItemClickHandler(ForServerActivity activity) {
        super(2);
        this.activity = activity;
    }
}
