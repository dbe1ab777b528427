/*
 * Shows the outcome of a connect or disconnect. onCreate maps the connect_type extra to a title
 * and a tip through resultTexts, which ConnectResultRunnable also uses. It then loads the stored
 * rating and saves each rating the user picks, both in coroutines on the activity's lifecycle
 * scope. RATING_KEY is the float preference key for that rating.
 */
package com.elvotix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.lifecycle.lifecycleScope
import app.index.ConnectivitySaveRatingCoroutine
import app.index.ConnectivitySetRatingCoroutine
import com.elvotix.liners.R
import com.elvotix.liners.databinding.ActivityConnectivityBinding
import kotlinx.coroutines.launch

/** Result screen of a connect or disconnect (extra connect_type: -1, 0, 1 or 2) with the rating bar. */
class ConnectivityActivity : AppCompatActivity() {
    lateinit var binding: ActivityConnectivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra defaults to 2, which resultTexts maps to the disconnected texts, as it
        // does any value other than -1, 0 or 1.
        val (title, tip) = resultTexts(intent.getIntExtra("connect_type", 2))
        binding.textState.setText(title)
        binding.tipText.setText(tip)
        binding.backAction.setOnClickListener { finish() }
        // Launched on lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch { ConnectivitySetRatingCoroutine(this@ConnectivityActivity).run() }
        // Changes made in code, such as a setRating call, report fromUser as false and are not
        // saved, so only the user's own choice is written.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) lifecycleScope.launch { ConnectivitySaveRatingCoroutine(this@ConnectivityActivity, rating).run() }
        }
    }

    companion object {
        @JvmField
        val RATING_KEY = floatPreferencesKey("rating")

        /** Title and tip for a result type. */
        fun resultTexts(connectType: Int): Pair<Int, Int> = when (connectType) {
            -1 -> R.string.result_blocked to R.string.tip_blocked
            0 -> R.string.result_failed to R.string.tip_failed
            1 -> R.string.connected to R.string.tip_connected
            else -> R.string.disconnect to R.string.tip_disconnected
        }
    }
}
