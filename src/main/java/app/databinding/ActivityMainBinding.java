/*
 * Gives the main screen's code typed references to the views of activity_main, as passed in.
 * StateUpdateRunnable drives connectAnim, textState and textStart to show the engine's state.
 * TitleButtonClickHandler forwards to btnServers. nativeAd is the nested binding of the ad area.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import com.elvotix.liners.databinding.NativeAdBinding;

/** View binding of activity_main. */
public final class ActivityMainBinding {
    public final CardView btnServers;
    /**
     * On CONNECTED its animation is cancelled and its progress set to 1, the last frame, so it
     * shows the finished state rather than looping.
     */
    public final LottieAnimationView connectAnim;
    public final ImageView imgState;
    public final ImageView itemImage;
    public final RelativeLayout layoutState;
    public final NativeAdBinding nativeAd;
    public final TextView serverName;
    public final TextView textStart;
    public final TextView textState;

    public ActivityMainBinding(NestedScrollView root, CardView btnServers, LottieAnimationView connectAnim,
            ImageView imgState, ImageView itemImage, RelativeLayout layoutState, NativeAdBinding nativeAd,
            ImageView operate, TextView serverName, TextView textStart, TextView textState) {
        this.btnServers = btnServers;
        this.connectAnim = connectAnim;
        this.imgState = imgState;
        this.itemImage = itemImage;
        this.layoutState = layoutState;
        this.nativeAd = nativeAd;
        this.serverName = serverName;
        this.textStart = textStart;
        this.textState = textState;
    }
}
