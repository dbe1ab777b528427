package app.index

import android.util.Log
import com.elvotix.SplashActivity
import com.elvotix.data.Open

/** Runs once the splash's app-open ad load has ended; the ad waits in Open for the next return to the app. */
class AdLoadCallback(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        val loaded = Open.instanceProvider.value.appOpenAd != null
        Log.d("open_ad", "${activity.javaClass.simpleName}: app-open ad ${if (loaded) "loaded" else "not loaded"}")
    }
}
