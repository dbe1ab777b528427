/*
 * Holds the settings screen's privacy, rating and share cards and the text that shows the version,
 * as passed in by the code that builds activity_setting's views.
 */
package com.elvotix.liners.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

/** View binding of activity_setting. */
public final class SettingBinding {
    public final CardView privacy;
    public final CardView rating;
    public final CardView share;
    public final TextView versionText;

    public SettingBinding(LinearLayoutCompat root, CardView privacy, CardView rating, CardView share, CardView version, TextView versionText) {
        this.privacy = privacy;
        this.rating = rating;
        this.share = share;
        this.versionText = versionText;
    }
}
