/*
 * Holds the config screen's views as passed in. The screen has two parts: connectLayout and
 * resultLayout. ConnectResultRunnable hides the first and shows the second. It fills imageState,
 * textState and tipText, labels the result with actionText and makes backAction close the screen.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

/** View binding of activity_config. */
public final class ActivityConfigBinding {
    public final TextView actionText;
    public final CardView backAction;
    public final LinearLayoutCompat connectLayout;
    public final ImageView imageState;
    public final LinearLayoutCompat resultLayout;
    public final TextView textState;
    public final TextView tipText;

    public ActivityConfigBinding(LinearLayoutCompat root, TextView actionText, CardView backAction, LinearLayoutCompat connectLayout,
            ImageView imageState, LinearLayoutCompat resultLayout, TextView textState, TextView tipText) {
        this.actionText = actionText;
        this.backAction = backAction;
        this.connectLayout = connectLayout;
        this.imageState = imageState;
        this.resultLayout = resultLayout;
        this.textState = textState;
        this.tipText = tipText;
    }
}
