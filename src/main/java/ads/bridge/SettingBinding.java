package ads.bridge;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

/** View binding of activity_setting. */
public final class SettingBinding {
    public final LinearLayoutCompat root;
    public final CardView privacy;
    public final CardView rating;
    public final CardView share;
    public final CardView version;
    public final TextView versionText;

    public SettingBinding(LinearLayoutCompat root, CardView privacy, CardView rating, CardView share, CardView version, TextView versionText) {
        this.root = root;
        this.privacy = privacy;
        this.rating = rating;
        this.share = share;
        this.version = version;
        this.versionText = versionText;
    }
}
