package app.base;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdConstants {
    /** Mobile Ads needs no follow-up once initialised; the completion is only logged. */
    public static final OnInitializationCompleteListener INIT_LISTENER = status -> Log.d("ads", "Mobile Ads initialised");

    private AdConstants() {
    }
}
