/*
 * Binds one ServerItem to its list row. It sets the icon, the label, the selection marker and a
 * formatted delay, and it colours the delay by a threshold. The click handler changes the selected
 * flags and refreshes the adapter, and this binder then redraws each row from those flags.
 */
package app.index;

import androidx.core.content.ContextCompat;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ServerItem;
import com.elvotix.ForServerActivity;

public final class ServerItemBinder extends Lambda implements Function1 {
    public final ForServerActivity activity;

    @Override
    public Object invoke(Object receiver) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        Intrinsics.checkNotNullParameter(holder, "$this$onBind");
        ServerItem item = holder.getModel();
        // An iconRes of 0 skips setImageResource, so the row keeps whatever image its view already
        // shows.
        if (item.iconRes != 0) {
            ((ImageView) holder.findView(com.elvotix.liners.R.id.itemImage)).setImageResource(item.iconRes);
        }
        ((TextView) holder.findView(com.elvotix.liners.R.id.itemText)).setText(item.text);
        // INVISIBLE rather than GONE keeps the marker's space, so text does not shift when
        // selection changes.
        holder.findView(com.elvotix.liners.R.id.selectImage).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        TextView delayText = holder.findView(com.elvotix.liners.R.id.itemDelay);
        // The delay value fills the delay string resource's format argument.
        delayText.setText(activity.getString(com.elvotix.liners.R.string.delay, item.delay));
        // Delays above 250 are shown in the high-delay colour
        Context applicationContext;
        int colorRes;
        // The comparison is strict: a delay of 250 gets the low colour and 251 gets the high
        // colour.
        if (item.delay > 250) {
            applicationContext = activity.getApplicationContext();
            colorRes = com.elvotix.liners.R.color.delay_high;
        } else {
            applicationContext = activity.getApplicationContext();
            colorRes = com.elvotix.liners.R.color.delay_low;
        }
        delayText.setTextColor(ContextCompat.getColor(applicationContext, colorRes));
        return Unit.INSTANCE;
    }

    public ServerItemBinder(ForServerActivity activity) {
        super(1);
        this.activity = activity;
    }
}
