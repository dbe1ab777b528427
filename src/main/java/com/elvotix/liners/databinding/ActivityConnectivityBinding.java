/*
 * Inflates activity_connectivity without a parent and looks up the four views ConnectivityActivity
 * uses. The root is kept for setContentView. Unlike NativeAdBinding.bind, an id missing from the
 * layout leaves its field null rather than throwing.
 */
package com.elvotix.liners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elvotix.liners.R;

/** View binding of activity_connectivity. */
public final class ActivityConnectivityBinding {
    public final View root;
    public final TextView textState;
    public final TextView tipText;
    public final RatingBar ratingBar;
    public final CardView backAction;

    private ActivityConnectivityBinding(View root) {
        this.root = root;
        this.textState = root.findViewById(R.id.textState);
        this.tipText = root.findViewById(R.id.tipText);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.backAction = root.findViewById(R.id.backAction);
    }

    public static ActivityConnectivityBinding inflate(LayoutInflater inflater) {
        // A null parent means the view is not attached here; setContentView attaches it
        // afterwards.
        return new ActivityConnectivityBinding(inflater.inflate(R.layout.activity_connectivity, null, false));
    }
}
