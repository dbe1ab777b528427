/*
 * Inflates dialog_rating without a parent and keeps the root for setContentView, together with the
 * rating bar whose stars DialogClickListener saves and actionCard, the card that listener serves.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;

import com.elvotix.liners.R;

/** View binding of dialog_rating, the rating dialog. */
public final class DialogBinding {
    public final View root;
    public final CardView actionCard;
    public final RatingBar ratingBar;

    private DialogBinding(View root) {
        this.root = root;
        this.actionCard = root.findViewById(R.id.actionCard);
        this.ratingBar = root.findViewById(R.id.ratingBar);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_rating, null, false));
    }
}
