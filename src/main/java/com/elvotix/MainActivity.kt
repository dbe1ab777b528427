/*
 * Drives the main VPN screen: it binds the layout by hand, shows the chosen server's name and
 * flag, and toggles the connection when the user taps the state image. Tapping the image while
 * disconnected calls showConnecting, which asks for VPN permission if needed and then runs
 * startConnection on the IO dispatcher. startConnection starts the VPN, checks the device's
 * country through a geo-IP lookup, and then stops, fakes a failure or restarts with a per-server
 * config. connectionState links the click handler, the connect job and the UI updates, and VPN
 * status callbacks reach the UI through StateUpdateRunnable. Native ads are refreshed from
 * NativeAdManager's cache on start, resume and load callbacks.
 */
package com.elvotix

import android.content.Intent
import android.graphics.Color
import android.net.VpnService
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.ads.AppConfig
import app.ads.InterstitialAdManager
import app.ads.NativeAdHolder
import app.ads.NativeAdManager
import app.base.dataStore
import app.base.BaseActivity
import app.control.VpnStopper
import app.databinding.ActivityMainBinding
import app.index.InitialStateRunnable
import app.index.LeftClickHandler
import app.index.MainCallbackAdapter
import app.index.TitleButtonClickHandler
import app.index.StateUpdateRunnable
import app.index.VpnResultCallback
import app.vpn.VpnStarter
import com.elvotix.liners.databinding.NativeAdBinding
import com.airbnb.lottie.LottieAnimationView
import com.elvotix.base.AppContext
import com.elvotix.liners.R
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import okhttp3.Request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import androidx.datastore.preferences.core.Preferences
import kotlin.random.Random

class MainActivity : BaseActivity(), View.OnClickListener, VpnStatus.StateListener {

    lateinit var contentBinding: ActivityMainBinding
    /**
     * Two-letter codes are matched with a substring test against this pipe-joined list. The only
     * letter pairs in it are the four codes, so any other two-letter code cannot match.
     */
    val excludedCountries = "CN|HK|TW|MO"

    private lateinit var serverListLauncher: ActivityResultLauncher<Intent>

    private lateinit var vpnPermissionLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the running startConnection coroutine so that a tap during state 1 can cancel it.
     */
    private var connectJob: Job? = null

    private var nativeAdHolder: NativeAdHolder? = null

    /**
     * Set to 0 after a stop or cancel and to 1 in showConnecting. onClick treats 2 as a separate
     * case; 2 is never assigned in the code shown.
     */
    var connectionState = 0
    var userClicked = false
    /**
     * Set in onStart and onStop; openConnectivity checks it so that no activity is launched while
     * this one is in the background.
     */
    private var activityStopped = false
    @JvmField
    var pendingIndex = -1

    override fun initViews() {
        vpnPermissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            VpnResultCallback(this))

        serverListLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            MainCallbackAdapter(this))

        // Registered here and removed in onDestroy, so the activity gets VPN status changes for
        // its whole lifetime.
        VpnStatus.addStateListener(this)

        contentBinding.layoutState.post(InitialStateRunnable(this))

        lifecycleScope.launch {
            // The block runs again each time the activity reaches STARTED, so the server name and
            // flag are re-read after returning from the server list.
            this@MainActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val flow = CountryIndexFlow(this@MainActivity.dataStore.data)
                // first() takes the current stored index and then cancels the DataStore
                // collection. An unset key gives 0 through CountryIndexCollector.
                countryIndex = flow.first()

                // getInstance() fails early if the application has not been created yet
                AppContext.getInstance().vpnStateListener

                if (countryIndex >= 0) {
                    val countryNames = resources.getStringArray(R.array.country)
                    contentBinding.serverName.text = countryNames[countryIndex]

                    // Indices 1 and 2, and any index above 7, fall through to the US icon.
                    val flagRes = when (countryIndex) {
                        0 -> R.mipmap.icon_auto   // auto
                        3 -> R.mipmap.icon_au     // Australia
                        4 -> R.mipmap.icon_de     // Germany
                        5 -> R.mipmap.icon_gb     // UK
                        6 -> R.mipmap.icon_jp     // Japan
                        7 -> R.mipmap.icon_fr     // France
                        else -> R.mipmap.icon_us  // default: US
                    }
                    contentBinding.itemImage.setImageResource(flagRes)
                }
            }
        }

        contentBinding.btnServers.setOnClickListener(this)
        contentBinding.imgState.setOnClickListener(this)

        // Only hides the ad container. showNativeAd below is still called.
        if (!AppConfig.COMPANION.getInstance().adsEnabled) {
            contentBinding.nativeAd.root.visibility = View.GONE
        }

        setLeftClickListener(LeftClickHandler(this))

        binding.closeButton.setOnClickListener(TitleButtonClickHandler(this))

        showNativeAd(true)
    }

    @JvmField
    var countryIndex = -1 // Default to -1

    /**
     * Wraps the preferences flow so that each emission becomes the stored server index, with a
     * default of 0.
     */
    class CountryIndexFlow(private val upstream: Flow<Preferences>) :
        Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(CountryIndexCollector(collector))
        }
    }

    class CountryIndexCollector(private val collector: FlowCollector<Int>) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val stored = value[AppConfig.SERVER_INDEX]
            val index = stored ?: 0
            collector.emit(index)
        }
    }

    /**
     * Releases the current ad view before taking a new ad from the manager's cache. If the cache
     * is empty, the old holder stays assigned even though it has been destroyed.
     */
    private fun refreshNativeAd() {
        nativeAdHolder?.destroy()
        val newAd = NativeAdManager.getInstance().takeNativeAd()
        if (newAd != null) {
            nativeAdHolder = NativeAdHolder(newAd, contentBinding.nativeAd)
        }
    }

    override fun onResume() {
        super.onResume()
        // Swaps in a fresh ad only when the manager already holds one, so resuming never starts a
        // network load.
        if (NativeAdManager.getInstance().nativeAds.isNotEmpty()) {
            nativeAdHolder?.destroy()
            refreshNativeAd() }
    }

    override fun onStart() {
        super.onStart()
        activityStopped = false
        // Each time an ad is opened, the shown ad is torn down and showNativeAd(false) either
        // takes a cached ad or loads one without the reload flag. onDestroy clears this callback.
        NativeAdManager.getInstance().openedCallback = {
            nativeAdHolder?.destroy()
            showNativeAd(false)
        }
    }

    override fun onStop() {
        super.onStop()
        activityStopped = true
    }

    override fun onDestroy() {
        super.onDestroy()
        VpnStatus.removeStateListener(this)
        NativeAdManager.getInstance().openedCallback = null
        nativeAdHolder?.destroy()
    }

    override fun attachContent(parent: ViewGroup) {
        val contentView = layoutInflater.inflate(R.layout.activity_main, parent, false)
        parent.addView(contentView)

        // Bind the required views; the id of the first missing one is reported
        var missingId = R.id.btnServers
        run {
            val btnServers = ViewBindings.findChildViewById<CardView>(contentView, R.id.btnServers) ?: return@run
            missingId = R.id.connectAnim
            val connectAnim = ViewBindings.findChildViewById<LottieAnimationView>(contentView, R.id.connectAnim) ?: return@run
            missingId = R.id.imgState
            val imgState = ViewBindings.findChildViewById<ImageView>(contentView, R.id.imgState) ?: return@run
            missingId = R.id.itemImage
            val itemImage = ViewBindings.findChildViewById<ImageView>(contentView, R.id.itemImage) ?: return@run
            missingId = R.id.layoutState
            val layoutState = ViewBindings.findChildViewById<RelativeLayout>(contentView, R.id.layoutState) ?: return@run
            missingId = R.id.nativeAd
            val nativeAd = ViewBindings.findChildViewById<View>(contentView, R.id.nativeAd) ?: return@run
            val nativeAdBinding = NativeAdBinding.bind(nativeAd)
            missingId = R.id.operate
            val operate = ViewBindings.findChildViewById<ImageView>(contentView, R.id.operate) ?: return@run
            missingId = R.id.serverName
            val serverName = ViewBindings.findChildViewById<TextView>(contentView, R.id.serverName) ?: return@run
            missingId = R.id.textStart
            val textStart = ViewBindings.findChildViewById<TextView>(contentView, R.id.textStart) ?: return@run
            missingId = R.id.textState
            val textState = ViewBindings.findChildViewById<TextView>(contentView, R.id.textState) ?: return@run

            contentBinding = ActivityMainBinding(
                contentView as NestedScrollView,
                btnServers,
                connectAnim,
                imgState,
                itemImage,
                layoutState,
                nativeAdBinding,
                operate,
                serverName,
                textStart,
                textState
            )
            // Returns from attachContent itself, so the throw below runs only when one of the
            // lookups failed.
            return
        }
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Uses a cached ad if there is one. If a load is in progress, it attaches to that load's
     * callback instead of starting a second one. Otherwise it starts a load, passing the reload
     * flag through.
     */
    private fun showNativeAd(reload: Boolean) {
        val manager = NativeAdManager.getInstance()
        if (manager.nativeAds.isNotEmpty()) {
            refreshNativeAd()
        } else if (manager.loading) {
            manager.loadCallback = {
                refreshNativeAd() }
        } else {
            manager.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", baseContext, reload) {
                refreshNativeAd()
            }
        }
    }

    fun startConnection() {
        // Runs on IO because both asset reads and the blocking HTTP call in fetchCountryCode must
        // stay off the main thread. Any exception, including a missing asset, is printed and ends
        // the job.
        connectJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The VPN is started with the "lop" asset before the country is known. The country
                // check then stops or replaces this session.
                val lopAssetContent = readAsset(this@MainActivity,"lop")
                VpnStarter.start(baseContext, lopAssetContent,
                    loadPackageList(this@MainActivity))

                val countryCode = fetchCountryCode(this@MainActivity)
                // fetchCountryCode returns "error" on any failure. Its uppercase form matches none
                // of the codes, so a failed lookup continues like an allowed country.
                if (excludedCountries.contains(countryCode.uppercase())) {
                    VpnStopper.stop()
                    connectionState = 0
                    withContext(Dispatchers.Main) { showDisconnected()
                    openConnectivity(-1) }
                } else {
                    val app = AppContext.getInstance()
                    // Only while the application counter is 0: with a 50% chance, the counter is
                    // bumped, and after 2 s the UI shows disconnected and the connectivity screen
                    // opens with type 0. No further VPN start happens in that branch.
                    if (app.counter == 0 && Random.nextBoolean()) {
                        app.counter += 1
                        delay(2000L)
                        withContext(Dispatchers.Main) { showDisconnected()
                        connectionState = 0
                        openConnectivity(0) }
                    } else if (connectionState != 0) {
                        // Get current connect index
                        val flow = ConnectIndexFlow(
                            this@MainActivity.dataStore.data
                        )
                        val index = flow.first()
                        // A stored index of 0, or an unset one, maps to config 1. For example, a
                        // stored 4 reads asset "pe/4" and a stored 0 reads "pe/1".
                        val connectIndex = if (index != 0) index else 1

                        // Load configuration based on the connect index
                        val configContent = readAsset(this@MainActivity, "pe/$connectIndex")
                        VpnStarter.start(baseContext, configContent,
                            loadPackageList(this@MainActivity))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showConnecting() {
        // Starts loading an interstitial ad as soon as a connection attempt begins.
        InterstitialAdManager.getInstance().loadInterstitial()

        val stateText = this.getString(R.string.connecting_state).uppercase()
        contentBinding.textState.setTextColor(ContextCompat.getColor(this.applicationContext, R.color.game_button_color))
        contentBinding.connectAnim.playAnimation()
        contentBinding.connectAnim.setProgress(0.3f)
        contentBinding.layoutState.setBackgroundColor(Color.TRANSPARENT)
        contentBinding.textState.text = stateText
        contentBinding.imgState.setImageResource(R.mipmap.icon_disconnect)
        contentBinding.textStart.text = this.getString(R.string.stop)
        // The state is set before the permission check, so a tap during the system consent dialog
        // falls into the cancel branch of onClick.
        connectionState = 1

        // prepare returns null when VPN consent is already granted, and then the connection starts
        // directly. Otherwise the consent activity is launched and its result goes to
        // VpnResultCallback.
        val vpnIntent = VpnService.prepare(this.baseContext)
        if (vpnIntent != null) {
            vpnPermissionLauncher.launch(vpnIntent, null)
        } else {
            this.startConnection()
        }
    }

    /**
     * Resets only the views. Callers set connectionState and stop the VPN themselves.
     */
    fun showDisconnected() {
        val stateText = this.getString(R.string.disconnect).uppercase()
        contentBinding.textState.setTextColor(ContextCompat.getColor(this.applicationContext, R.color.disconnect_text_color))
        contentBinding.connectAnim.cancelAnimation()
        contentBinding.connectAnim.setFrame(0)
        contentBinding.layoutState.setBackgroundResource(R.mipmap.bg_main_state)
        contentBinding.textState.text = stateText
        contentBinding.imgState.setImageResource(R.mipmap.icon_disconnect)
        contentBinding.textStart.text = this.getString(R.string.start)
    }

    override fun updateState(
        state: String?,
        logMessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?,
        intent: Intent?
    ) {
        // Status callbacks can arrive off the UI thread, so view changes are posted through
        // runOnUiThread.
        Log.d("state", state.toString())
        runOnUiThread(StateUpdateRunnable(state, this))
    }

    /**
     * The type is passed as the "connect_type" extra. Callers here use -1 for an excluded country,
     * 0 for the random first-attempt failure, and 2 when a connected state is stopped.
     */
    fun openConnectivity(connectType: Int) {
        if (!isFinishing && !activityStopped) {
            val intent = Intent(
                this,
                ConnectivityActivity::class.java
            )
            intent.putExtra("connect_type", connectType)
            startActivity(intent)
        }
    }

    override fun getRightIconRes(): Int {
        return R.mipmap.icon_all_server
    }

    override fun getLeftIconRes(): Int {
        return R.mipmap.icon_setting
    }

    override fun setConnectedVPN(uuid: String?) {
    }

    /**
     * Reads the same SERVER_INDEX key as CountryIndexFlow, with the same default of 0. Only
     * startConnection's 0-to-1 mapping differs.
     */
    class ConnectIndexFlow(private val upstream: Flow<Preferences>) :
        Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(ConnectIndexCollector(collector))
        }
    }

    class ConnectIndexCollector(private val collector: FlowCollector<Int>) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val stored = value[AppConfig.SERVER_INDEX]
            val index = stored ?: 0
            collector.emit(index)
        }
    }

    override fun onBackPressed() {
        // The dispatcher handles any registered back callbacks, and finish then closes the
        // activity either way.
        onBackPressedDispatcher.onBackPressed()
        finish()
    }

    override fun onClick(v: View) {
        // Only btnServers and imgState are registered with this listener in initViews.
        when (v.id) {
            R.id.btnServers -> {
                // The result comes back to MainCallbackAdapter.
                serverListLauncher.launch(Intent(this,
                    ForServerActivity::class.java), null)
            }
            R.id.imgState -> {
                userClicked = true
                if (connectionState == 0) {
                    this.showConnecting()
                } else {
                    // In state 2 the connectivity screen opens before the stop. In any other
                    // non-zero state the pending connect job is cancelled. Both paths then stop
                    // the VPN and reset to disconnected.
                    if (connectionState == 2) {
                        openConnectivity(2)
                    } else {
                        connectJob?.cancel()
                    }
                    VpnStopper.stop()
                    connectionState = 0
                    this.showDisconnected()
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun loadPackageList(activity: MainActivity): HashSet<String> {
            // The app's own package is always in the set. Duplicate entries from the asset
            // collapse because it is a HashSet.
            val packageList = hashSetOf(activity.getBaseContext().getPackageName())
            try {
                // The "list" asset must hold a JSON array of strings. If reading or parsing fails
                // partway, the entries added so far are still returned.
                val inputStream = activity.getAssets().open("list")
                val reader = inputStream.bufferedReader()
                val content = reader.use { it.readText() }
                val jsonArray = JSONArray(content)
                for (i in 0 until jsonArray.length()) {
                    packageList.add(jsonArray.getString(i))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return packageList
        }

        private fun fetchCountryCode(activity: MainActivity): String {
            val httpClient = AppConfig.COMPANION.getInstance().httpClient
            val requestBuilder = Request.Builder()
            requestBuilder.get()
            requestBuilder.url("https://api.ip.sb/geoip")
            val request = requestBuilder.build()
            return try {
                // Blocking execute, so this must be called from a background thread, as
                // startConnection does. A null body becomes an empty string, JSONObject rejects
                // it, and the catch returns "error".
                val response = httpClient.newCall(request).execute()
                val responseBody = response.body
                val json = JSONObject(responseBody?.string() ?: "")
                val countryCode = json.getString("country_code")
                Log.d("country_msg", countryCode)
                activity.excludedCountries.contains(countryCode, ignoreCase = false)
                countryCode
            } catch (e: Exception) {
                "error"
            }
        }

        /**
         * Throws if the asset is missing. The stream is closed by use once the whole text has been
         * read.
         */
        fun readAsset(activity: MainActivity, fileName: String): String {
            val inputStream = activity.assets.open(fileName)
            val reader = inputStream.bufferedReader()
            return reader.use { it.readText() }
        }
    }
}
