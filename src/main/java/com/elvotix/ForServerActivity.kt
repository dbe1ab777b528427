/*
 * Shows a list of servers built from a country string array, marks the one whose index is saved in
 * the DataStore as active, and shows an interstitial ad whenever the screen is left. attachContent
 * inflates the layout and builds the binding that initViews later uses. initViews hides the
 * loading row after a random delay, reads the saved index and unlocked set once, fills items, and
 * hands them to a BindingAdapter configured by ServerListSetup.
 */
package com.elvotix

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.AppConfig
import app.ads.InterstitialAdManager
import app.ads.ServerItem
import app.base.dataStore
import app.base.BaseActivity
import app.binding.ActivityForServerBinding
import app.index.ServerListSetup
import app.index.TitleButtonClickHandler
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.elvotix.liners.R
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForServerActivity : BaseActivity() {

    /**
     * Assigned in attachContent; initViews reads it, so attachContent must run first or access
     * throws.
     */
    lateinit var contentBinding: ActivityForServerBinding
    @JvmField
    val items: MutableList<ServerItem> = ArrayList()
    @JvmField
    var unlockedServers: MutableList<String> = ArrayList()

    companion object {
        // Fallback when no SERVER_INDEX is stored, so row 0, with the auto icon, becomes active.
        const val defaultIndex = 0
        @JvmStatic
        fun onCloseClick(activity: ForServerActivity, view: View) {
            InterstitialAdManager.getInstance().showAd(activity)
            activity.finish()
        }
        @JvmStatic
        fun closeAfterAd(activity: ForServerActivity) {
            InterstitialAdManager.getInstance().showAd(activity)
            activity.finish()
        }
    }


    /**
     * Fires on key release; the back key shows the ad and finishes, yet the super result is still
     * returned.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                InterstitialAdManager.getInstance().showAd(this)
                super.finish()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun attachContent(contentContainer: ViewGroup) {
        val view = layoutInflater.inflate(R.layout.activity_for_server, contentContainer, false)
        contentContainer.addView(view)
        // Id of the first required child that could not be found
        var missingId = R.id.appName
        val appName = ViewBindings.findChildViewById<TextView>(view, R.id.appName)
        if (appName != null) {
            missingId = R.id.gettingData
            val gettingData = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.gettingData)
            if (gettingData != null) {
                missingId = R.id.rvServer
                val rvServer = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvServer)
                if (rvServer != null) {
                    contentBinding = ActivityForServerBinding(view as LinearLayoutCompat, appName, gettingData, rvServer)
                    return
                }
            }
        }
        // Reports the first id that failed, e.g. if gettingData is absent, missingId already holds
        // R.id.gettingData.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    override fun getTitleText(): String {
        return getString(R.string.all_servers)
    }

    override fun getLeftIconRes() = R.mipmap.icon_back
    override fun initViews() {
        InterstitialAdManager.getInstance().loadInterstitial()
        setLeftClickListener(TitleButtonClickHandler(this))
        // nextDouble is in [0, 1), so the delay is under one second, e.g. 0.42 gives 420 ms.
        val autoHideDelay = (Random.nextDouble() * 1 * 1000L).toLong()
        launchDelayed(autoHideDelay) {
            // Switches to the main thread so the view change happens there.
            withContext(Dispatchers.Main) { with(contentBinding) { gettingData.visibility = View.GONE } }
        }
        lifecycleScope.launch {
            // first() takes the current stored value once instead of observing later changes.
            val activeIndex = this@ForServerActivity.dataStore.data
                .map { it[AppConfig.SERVER_INDEX] ?: defaultIndex }
                .first()
            val unlocked = this@ForServerActivity.dataStore.data
                .map { it[AppConfig.UNLOCK] ?: emptySet() }
                .first()
            unlockedServers.addAll(unlocked.toList())
            // Row 0 gets path pe/0 and a number in 268..511, others pe/index and 109..286, since
            // nextInt excludes its upper bound.
            resources.getStringArray(R.array.country).forEachIndexed { index, serverName ->
                when (index) {
                    0 -> items.add(ServerItem(getFlagIcon(index), serverName, "pe/0", activeIndex == index, true, Random.nextInt(268, 512)))
                    else -> items.add(ServerItem(getFlagIcon(index), serverName, "pe/$index", activeIndex == index, true, Random.nextInt(109, 287)))
                }
            }
            // Setup RecyclerView
            contentBinding.rvServer.linear()
            // The adapter is attached to the RecyclerView before models is assigned.
            BindingAdapter()
                .apply {
                    ServerListSetup(this@ForServerActivity).invoke(this, contentBinding.rvServer)
                    contentBinding.rvServer.adapter = this
                }.models = items
        }
    }
    /**
     * Maps a row position to its icon; positions 1, 2 and any past 7 fall back to icon_us.
     */
    fun getFlagIcon(index: Int): Int = when (index) {
        0 -> R.mipmap.icon_auto
        3 -> R.mipmap.icon_au
        4 -> R.mipmap.icon_de
        5 -> R.mipmap.icon_gb
        6 -> R.mipmap.icon_jp
        7 -> R.mipmap.icon_fr
        else -> R.mipmap.icon_us
    }

    /**
     * Only delegates, so the ad is shown by the callers, not here.
     */
    override fun finish() {
        super.finish()
    }

}
