/*
 * Fills the rating dialog's bar with the stored rating, read once from SettingActivity's DataStore
 * under ConnectivityActivity.RATING_KEY.
 */
package app.index

import app.base.dataStore
import com.elvotix.ConnectivityActivity
import com.elvotix.SettingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SettingRatingCoroutine(
    private val activity: SettingActivity,
    private val dialog: RatingDialog
) {

    suspend fun run() {
        if (activity.isFinishing) return

        // An absent key gives 0f, leaving the bar empty.
        val stars = activity.dataStore.data.map { it[ConnectivityActivity.RATING_KEY] ?: 0f }.first()
        val ratingBar = dialog.binding.ratingBar
        ratingBar.rating = stars
    }
}
