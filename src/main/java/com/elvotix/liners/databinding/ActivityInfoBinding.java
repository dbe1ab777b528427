/*
 * Looks up, inside a root the caller has already inflated and attached, the three text views for
 * traffic and duration and the refresh and retry views that InfoActivity wires to its actions.
 */
package com.elvotix.liners.databinding;

import android.view.View;
import android.widget.TextView;

import com.elvotix.liners.R;

/** View binding of activity_info. */
public final class ActivityInfoBinding {
    public final TextView byteIn;
    public final TextView duration;
    public final TextView byteOut;
    public final View refresh;
    public final View retry;

    public ActivityInfoBinding(View root) {
        this.byteIn = root.findViewById(R.id.byteIn);
        this.duration = root.findViewById(R.id.duration);
        this.byteOut = root.findViewById(R.id.byteOut);
        this.refresh = root.findViewById(R.id.refresh);
        this.retry = root.findViewById(R.id.retry);
    }
}
