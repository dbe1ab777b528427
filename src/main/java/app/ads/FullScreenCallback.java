package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.elvotix.base.AppContext;
import com.elvotix.data.Open;

/** Events of a shown app-open ad: it is shown once, and after it closes the next one loads. */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final Open open;

    public FullScreenCallback(Open open) {
        this.open = open;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        open.appOpenAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Open.runShowCallback(open);
        open.loadAd(AppContext.getInstance(), null);
    }
}
