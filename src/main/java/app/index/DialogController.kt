package app.index

import androidx.lifecycle.lifecycleScope
import com.elvotix.SettingActivity
import kotlinx.coroutines.launch

/** Saves a rating chosen in the settings screen's dialog. */
class DialogController(private val activity: SettingActivity) {
    fun save(rating: Float) {
        activity.lifecycleScope.launch { SaveRatingCoroutine(activity, rating).run() }
    }
}
