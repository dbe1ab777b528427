package app.index;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ServerItem;
import com.elvotix.ForServerActivity;

/**
 * Binds one server row: icon, name, selection mark, and a delay text whose colour depends on a
 * threshold.
 */
public final class ServerItemBinder extends n7.j_2 implements m7.l_2 {
    public final ForServerActivity activity;

    @Override
    public Object l(Object value) {
        r2.c_2.a_2 holder = (r2.c_2.a_2) value;
        l2.b_2.f(holder, "$this$onBind");
        ServerItem item = (ServerItem) holder.A();
        // A zero iconRes skips setting the image, so the image view keeps whatever it already
        // shows.
        if (item.iconRes != 0) {
            ((ImageView) holder.z(com.elvotix.liners.R.id.itemImage)).setImageResource(item.iconRes);
        }
        ((TextView) holder.z(com.elvotix.liners.R.id.itemText)).setText(item.text);
        ((ImageView) holder.z(com.elvotix.liners.R.id.selectImage)).setVisibility(item.selected ? 0 : 4);
        TextView view = (TextView) holder.z(com.elvotix.liners.R.id.itemDelay);
        view.setText(activity.getString(com.elvotix.liners.R.string.delay, Integer.valueOf(item.delay)));
        // Delays above 250 are shown in the high-delay colour
        Context applicationContext;
        int colorRes;
        // The test is strict, so a delay of exactly 250 still gets the low colour.
        if (item.delay > 250) {
            applicationContext = activity.getApplicationContext();
            colorRes = com.elvotix.liners.R.color.delay_high;
        } else {
            applicationContext = activity.getApplicationContext();
            colorRes = com.elvotix.liners.R.color.delay_low;
        }
        view.setTextColor(b0.a_2.b(applicationContext, colorRes));
        return c7.l_2.a;
    }

    public ServerItemBinder(ForServerActivity activity) {
        super(1);
        this.activity = activity;
    }
}
