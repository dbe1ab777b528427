package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_for_ge_list. */
public final class DialogBinding {
    public final LinearLayoutCompat root;
    public final TextView appName;
    public final RelativeLayout banner;
    public final LinearLayoutCompat gettingData;
    public final RecyclerView rvGe;

    public DialogBinding(LinearLayoutCompat root, TextView appName, RelativeLayout banner, LinearLayoutCompat gettingData, RecyclerView rvGe) {
        this.root = root;
        this.appName = appName;
        this.banner = banner;
        this.gettingData = gettingData;
        this.rvGe = rvGe;
    }
}
