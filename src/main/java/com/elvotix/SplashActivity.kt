/*
 * Shows the splash layout, decides whether ads are enabled, fetches ad settings over HTTP,
 * requests an open ad, and after a 6000 ms countdown opens MainActivity. initViews reads the
 * OPEN_TIME preference (-1 when absent) and sets isFirstLaunch and the shared adsEnabled flag from
 * it. On a first launch the ad request starts at once while the config loads in parallel on IO. On
 * later launches the config is fetched first and the ad is then requested on Main. The countdown
 * runs under countdownJob, which onDestroy cancels.
 */
package com.elvotix

import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ads.AdSettings
import app.ads.AppConfig
import app.base.dataStore
import app.base.BaseActivity
import app.index.AdLoadCallback
import app.index.CountDownCoroutine
import com.elvotix.base.AppContext
import com.elvotix.data.Open
import com.elvotix.liners.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

class SplashActivity : BaseActivity() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * Hands the application context and an AdLoadCallback built around this activity to the
         * loader from Open.instanceProvider.
         */
        fun loadOpenAd(splashActivity: SplashActivity) {
            Open.instanceProvider.value
                .loadAd(splashActivity.applicationContext, AdLoadCallback(splashActivity))
        }

        /**
         * Blocks on the network, so callers run it on Dispatchers.IO. Any failure, such as a
         * network error, unparsable JSON or a missing key, is logged, and the AdSettings is
         * returned as it stood: fields assigned before the failing key keep their parsed values.
         */
        fun fetchConfig(splashActivity: SplashActivity): AdSettings {
            val adSettings = AdSettings()
            try {
                val request = Request.Builder()
                    .get()
                    .url("http://api.example/index.php/Home/Index/getApi?appid=YOUR_APP_ID&version=1.0.2")
                    .build()
                val call = AppConfig.COMPANION.getInstance().httpClient.newCall(request)
                // A null body becomes an empty string, which JSONObject rejects, sending control
                // to the catch.
                val reply = call.execute().body?.string().orEmpty()
                JSONObject(reply).run {
                    adSettings.apply {
                        allAd = getInt("show_ad")
                        openAd = getInt("ad_video")
                        fullAd = getInt("ad_interstitial")
                        bannerAd = getInt("ad_banner")
                        nativeAd = getInt("ad_native")
                        openValue = getInt("interval_video")
                        fullValue = getInt("interval_interstitial")
                        bannerValue = getInt("interval_banner")
                    }
                }
            } catch (e: Exception) {
                Log.d("error_msg", e.message.orEmpty())
            }
            return adSettings
        }
    }


    override fun attachContent(container: ViewGroup) {
        val view = layoutInflater.inflate(R.layout.activity_splash, container, false)
        container.addView(view)
        // Fails fast when the layout lacks the app name view
        if (ViewBindings.findChildViewById<TextView>(view, R.id.appName) == null) {
            // Looks up the ID's resource name only to build the exception message.
            val resourceName = view.resources.getResourceName(R.id.appName)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
        view as LinearLayoutCompat
    }

    override fun initViews() {
        lifecycleScope.launch {
            // A missing OPEN_TIME maps to -1, so first() yields either the stored time or -1.
            this@SplashActivity.dataStore
                .data.map { prefs -> prefs[AppConfig.OPEN_TIME] ?: -1L }
                .first()
                .also { timestamp ->
                    isFirstLaunch = timestamp <= 0L
                    AppConfig.COMPANION.getInstance().apply {
                        if (timestamp < 0L) {
                            this@SplashActivity.dataStore.edit {
                                val now = System.currentTimeMillis()
                                it[AppConfig.OPEN_TIME] = now
                            }
                            adsEnabled = true
                        } else {
                            val currentTime = System.currentTimeMillis()
                            // Example: a first open 72 hours ago gives 72, so adsEnabled is false;
                            // 69 hours gives true.
                            val diffInHours = TimeUnit.MILLISECONDS.toHours(currentTime - timestamp)
                            adsEnabled = diffInHours < 70
                        }
                    }
                    if (isFirstLaunch) {
                        loadOpenAd(this@SplashActivity)
                        // The ad request above does not wait for this config fetch.
                        lifecycleScope.launch(Dispatchers.IO) {
                            AppContext.getInstance().adConfig = fetchConfig(this@SplashActivity)
                        }
                    } else {
                        lifecycleScope.launch(Dispatchers.IO) {
                            AppContext.getInstance().adConfig = fetchConfig(this@SplashActivity)
                            // Requests the ad only after fetchConfig returns, whether or not it
                            // succeeded.
                            withContext(Dispatchers.Main) {
                                loadOpenAd(this@SplashActivity)
                            }
                        }
                    }
                    // Starts immediately, independent of both the config fetch and the ad load.
                    startCountdown()
                }
        }
    }

    private fun startCountdown() {
        // The countdown Job is added to the launch context, so cancelling it also cancels
        // the countdown.
        lifecycleScope.launch(
            Dispatchers.IO + countdownJob,
            block = { CountDownCoroutine(6000L) {
                // Prevents MainActivity from starting after the back key has already finished the
                // splash.
                if (!isFinishing) {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            }.run() }
        )
    }

    /**
     * Serves as the parent of the countdown coroutine, so lifecycleScope's own cancellation does
     * not reach it.
     */
    var countdownJob = Job()

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the countdown could still start MainActivity after this activity is
        // destroyed.
        countdownJob.cancel()
    }

    /**
     * Set in initViews before any ad or config work starts.
     */
    var isFirstLaunch = true

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            // Finishes the splash and returns true, so super.onKeyUp is not called for the back
            // key.
            keyCode == KeyEvent.KEYCODE_BACK -> {
                finish()
                true
            }
            else -> super.onKeyUp(keyCode, event)
        }
    }

}
