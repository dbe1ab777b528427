/*
 * Shows a screen listing game names in which the previously saved choice is marked as selected.
 * attachContent inflates the layout into the container it is given and binds its views by hand,
 * and initViews then reads contentBinding, so initViews fails unless attachContent has run first.
 * initViews hides the loading hint after three seconds, reads the saved index from dataStore,
 * builds one GeMode per name and hands the list to the RecyclerView.
 */
package com.elvotix

import app.ads.AppConfig
import app.ads.GeMode
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.dataStore
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.elvotix.liners.R
import databinding.ActivityForGeListBinding
import index.GeListSetup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForGeListActivity : BaseActivity() {

    companion object {
        /**
         * Used when no GE_INDEX has been saved, so the first entry is selected.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only on the success path of attachContent; reading it before then throws.
     */
    private lateinit var contentBinding: ActivityForGeListBinding
    /**
     * The adapter is given this same list as its models, and each initViews run appends to it.
     */
    private val games = mutableListOf<GeMode>()


    override fun getLeftIconRes(): Int {
        return R.mipmap.icon_back
    }

    override fun getTitleText(): String {
        return getString(R.string.for_game)
    }

    override fun attachContent(container: ViewGroup) {
        // 1. 填充布局
        val content: View = layoutInflater .inflate(
            R.layout.activity_for_ge_list,
            container,
            false
        )
        container.addView(content)

        // 2. 加载 binding，缺少任一视图时抛出异常
        var missingId = R.id.appName
        // Before each lookup, missingId is set to the ID being searched, so on failure it names
        // the first view not found; for example, if the banner is absent, the message names
        // R.id.banner.
        val appName = ViewBindings.findChildViewById<TextView>(content, R.id.appName)
        if (appName != null) {
            missingId = R.id.banner
            val banner = ViewBindings.findChildViewById<RelativeLayout>(content, R.id.banner)
            if (banner != null) {
                missingId = R.id.gettingData
                val gettingData = ViewBindings.findChildViewById<LinearLayoutCompat>(content, R.id.gettingData)
                if (gettingData != null) {
                    missingId = R.id.rvGe
                    val rvGe = ViewBindings.findChildViewById<RecyclerView>(content, R.id.rvGe)
                    if (rvGe != null) {
                        // The cast expects the layout root to be a LinearLayoutCompat and throws
                        // ClassCastException otherwise.
                        contentBinding = ActivityForGeListBinding(
                            content as LinearLayoutCompat,
                            appName,
                            banner,
                            gettingData,
                            rvGe
                        )
                        return
                    }
                }
            }
        }
        val resourceName = content.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun finish() {
        super.finish()
    }

    override fun initViews() {
        // 3 秒后在主线程隐藏加载提示
        launchDelayed(3000L) {
            withContext(Dispatchers.Main) {
                contentBinding.gettingData.visibility = View.GONE
            }
        }
        setLeftClickListener { super.finish() }
        lifecycleScope.launch {
            // first() reads one snapshot, so a later change to the saved index does not update the
            // selection.
            val storedIndex: Int = this@ForGeListActivity.dataStore.data
                .map { it[AppConfig.GE_INDEX] ?: DEFAULT_INDEX }
                .first()

            AppConfig.COMPANION.getInstance()
            val list = listOf(
                "Mobile Legends",
                "BGMI",
                "PUBG Mobile",
                "Free Fire",
                "PUBG NEW STATE",
                "Free Fire Max",
                "Roblox",
                "LOL:Wild Rift",
            )
                .mapIndexed { index, text ->
                    val isSelected = index == storedIndex
                    // With storedIndex 2, only "PUBG Mobile" is selected; an index outside 0..7
                    // leaves nothing selected.
                    GeMode(text, isSelected)
                }
            games.addAll(list)
            val rvGe = contentBinding.rvGe
            rvGe.linear()
            rvGe.setup(GeListSetup(this@ForGeListActivity)).models = games
        }


    }
}
