/*
 * Loads the stored rating once and shows it on the activity's rating bar.
 */
package app.index

import app.base.dataStore
import com.elvotix.ConnectivityActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConnectivitySetRatingCoroutine(
    private val activity: ConnectivityActivity
) {

    suspend fun run() {
        if (activity.isFinishing) return

        val ratingBar = activity.binding.ratingBar
        // A missing key yields 0f, so the bar shows no stars.
        val stars: Float = activity.dataStore.data.map { it[ConnectivityActivity.RATING_KEY] ?: 0f }.first()
        ratingBar.rating = stars
    }
}
