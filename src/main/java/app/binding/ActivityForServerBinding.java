/*
 * Holds the two views the server-list screen works with, its loading indicator and its
 * RecyclerView, as the constructor receives them, so its code can reach them without looking them
 * up.
 */
package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of activity_for_server. */
public final class ActivityForServerBinding {
    public final LinearLayoutCompat gettingData;
    public final RecyclerView rvServer;

    public ActivityForServerBinding(LinearLayoutCompat root, TextView appName, LinearLayoutCompat gettingData, RecyclerView rvServer) {
        this.gettingData = gettingData;
        this.rvServer = rvServer;
    }
}
