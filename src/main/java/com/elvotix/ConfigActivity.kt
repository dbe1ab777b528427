/*
 * Drives a connect screen: once VPN permission is granted it starts a first profile read from
 * assets, looks up the device's country, stops the VPN, then either reports a result through
 * ConnectResultRunnable or starts the profile whose index is stored in the data store. initViews
 * registers the activity as a VpnStatus state listener and then either asks for permission, with
 * VpnResultCallback handling the answer, or calls start at once. A "CONNECTED" update is recorded
 * in connectionState and reported as 1. onDestroy reads that state to decide whether the VPN is
 * stopped. Leaving by finish or the back key shows an interstitial ad.
 */
package com.elvotix

import android.content.Intent
import android.net.VpnService
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import adpolicy.AdFrequency
import app.ads.AppConfig
import app.ads.InterstitialAdManager
import app.base.BaseActivity
import app.base.dataStore
import app.vpn.VpnStarter
import databinding.ActivityConfigBinding
import index.ConnectResultRunnable
import app.index.VpnResultCallback
import app.control.VpnStopper

import com.elvotix.base.AppContext
import com.elvotix.liners.R
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

class ConfigActivity : BaseActivity(), VpnStatus.StateListener {

    lateinit var contentBinding: ActivityConfigBinding
    private lateinit var vpnPermissionLauncher: ActivityResultLauncher<Intent>
    /**
     * The codes are matched with String.contains, so any substring counts as a match: "HK" is
     * found, while "US" is not.
     */
    private val regionFilter = "CN|HK|TW|MO"
    /**
     * Only updateState writes this, and only with "CONNECTED". onDestroy compares against it.
     */
    private var connectionState: String = ""

    /**
     * Makes a blocking OkHttp call, so it has to run off the main thread, and start calls it on
     * Dispatchers.IO. It returns the "country_code" field, or "error" when the request, the body
     * or the JSON parse throws; an empty body makes JSONObject throw. A code that matches the
     * filter waits 2 seconds before it is returned.
     */
    private suspend fun fetchCountryCode(): String {
        val client = AppConfig.COMPANION.getInstance().httpClient
        val request = Request.Builder().get().url("https://api.ip.sb/geoip").build()
        return try {
            val response = client.newCall(request).execute()
            val responseBody = response.body?.string() ?: ""
            val jsonResponse = JSONObject(responseBody)
            val country = jsonResponse.getString("country_code")
            if (regionFilter.contains(country)) {
                delay(2000)
            }
            country
        } catch (e: Exception) {
            Log.d("error_msg", e.message ?: "")
            "error"
        }
    }

    /**
     * The whole sequence runs on Dispatchers.IO inside lifecycleScope, so it is cancelled when the
     * activity is destroyed. UI results are posted with runOnUiThread, and any exception is
     * printed and ends the coroutine.
     */
    fun start() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Always start the "lop" profile first
                VpnStarter.start(
                    baseContext = baseContext,
                    config = readAssetText("lop"),
                    allowedPackages = HashSet(),
                )

                // Locale.ROOT keeps the uppercasing independent of the device language; the
                // fallback "error" becomes "ERROR", which does not match the filter.
                val countryCode = fetchCountryCode().uppercase(Locale.ROOT)
                val blocked = regionFilter.contains(countryCode)
                // Clean up any existing VPN state
                VpnStopper.stop()

                if (blocked) {
                    // A blocked region hands -1 to ConnectResultRunnable and skips the indexed
                    // profile.
                    runOnUiThread(ConnectResultRunnable(this@ConfigActivity, -1))
                    return@launch
                }

                // The counter is raised, so later calls skip this branch and go on to start the
                // indexed profile.
                if (AppContext.getInstance().counter == 0 && AdFrequency.policy.shouldShow()) {
                    // The counter lives on the AppContext instance, so the raised value outlasts
                    // this activity for as long as that instance lives.
                    AppContext.getInstance().counter++
                    delay(2000)
                    try {
                        // failedResult is 0, so this branch reports 0 instead of starting a
                        // profile.
                        runOnUiThread(ConnectResultRunnable(this@ConfigActivity, failedResult))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return@launch
                }

                // Read the stored server index
                val dataIndex = dataStore.data.map { it[AppConfig.SERVER_INDEX] ?: 0 }.first()
                // Fall back to index 1 when none is stored
                val finalIndex = if (dataIndex == 0) 1 else dataIndex

                // Start the profile of the chosen index
                VpnStarter.start(
                    baseContext = baseContext,
                    config = readAssetText("pe/$finalIndex"),
                    allowedPackages = HashSet(),
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the entire asset as one string and closes the reader through use. A missing asset
     * throws, and inside start that exception is caught and printed.
     */
    private fun readAssetText(fileName: String): String {
        return assets.open(fileName).bufferedReader().use { it.readText() }
    }

    /**
     * The layout is inflated with attachToRoot false and then added to the container by hand. The
     * binding is built only when all seven child views are found.
     */
    override fun attachContent(container: ViewGroup) {
        val root = layoutInflater.inflate(R.layout.activity_config, container, false)
        container.addView(root)
        // Look up every required child view; the last id tried names the missing one
        var missingId = R.id.actionText
        val actionText = ViewBindings.findChildViewById<TextView>(root, R.id.actionText)
        if (actionText != null) {
            missingId = R.id.backAction
            val backAction = ViewBindings.findChildViewById<CardView>(root, R.id.backAction)
            if (backAction != null) {
                missingId = R.id.connectLayout
                val connectLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.connectLayout)
                if (connectLayout != null) {
                    missingId = R.id.imageState
                    val imageState = ViewBindings.findChildViewById<ImageView>(root, R.id.imageState)
                    if (imageState != null) {
                        missingId = R.id.resultLayout
                        val resultLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(root, R.id.resultLayout)
                        if (resultLayout != null) {
                            missingId = R.id.textState
                            val textState = ViewBindings.findChildViewById<TextView>(root, R.id.textState)
                            if (textState != null) {
                                missingId = R.id.tipText
                                val tipText = ViewBindings.findChildViewById<TextView>(root, R.id.tipText)
                                if (tipText != null) {
                                    contentBinding = ActivityConfigBinding(
                                        root as LinearLayoutCompat, actionText, backAction, connectLayout,
                                        imageState, resultLayout, textState, tipText
                                    )
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first view that was not found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {

        VpnStatus.addStateListener(this@ConfigActivity)

        // The launcher is registered here so that it exists before the launch call below can use
        // it.
        vpnPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), VpnResultCallback(target = this@ConfigActivity)
        )

        // prepare returns null when permission is already held, so start runs directly. Otherwise
        // the returned Intent is launched, and its result goes to VpnResultCallback.
        val intent = VpnService.prepare(baseContext)
        intent?.let(vpnPermissionLauncher::launch) ?: start()

    }

    override fun updateState(state: String?, message: String?, resId: Int, level: ConnectionStatus?, intent: Intent?) {
        // All other states are ignored. The result is posted with runOnUiThread, so the runnable
        // runs on the main thread whichever thread reports the state.
        if (state == "CONNECTED") {
            connectionState = "CONNECTED"
            runOnUiThread(ConnectResultRunnable(this@ConfigActivity, 1))
        }
    }

    /**
     * This is an empty implementation required by VpnStatus.StateListener.
     */
    override fun setConnectedVPN(uuid: String?) {}

    companion object {
        @JvmField
        val failedResult = 0
    }

    override fun finish() {
        super.finish()
        // Listener removal happens here and again in onDestroy, for a screen destroyed unfinished.
        InterstitialAdManager.getInstance().showAd(this)
        VpnStatus.removeStateListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        VpnStatus.removeStateListener(this)
        // The VPN is left running only after a "CONNECTED" update. It is stopped otherwise,
        // including after the blocked-region or ad branches returned early.
        if (connectionState != "CONNECTED") {
            VpnStopper.stop()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed through finish so the ad and listener removal run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
