/*
 * Holds the game-list screen's loading indicator and the RecyclerView for its rows, as passed in,
 * so its code can switch between them without looking them up.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_for_ge_list. */
public final class ActivityForGeListBinding {
    public final LinearLayoutCompat gettingData;
    public final RecyclerView rvGe;

    public ActivityForGeListBinding(LinearLayoutCompat root, TextView appName, RelativeLayout banner, LinearLayoutCompat gettingData, RecyclerView rvGe) {
        this.gettingData = gettingData;
        this.rvGe = rvGe;
    }
}
