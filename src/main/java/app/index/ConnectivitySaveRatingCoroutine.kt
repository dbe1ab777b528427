/*
 * Writes the given rating to the activity's DataStore under RATING_KEY when run is called,
 * overwriting any earlier value.
 */
package app.index

import app.base.dataStore
import app.datastore.edit
import com.elvotix.ConnectivityActivity

class ConnectivitySaveRatingCoroutine(
    private val activity: ConnectivityActivity,
    private val rating: Float
) {

    suspend fun run() {
        activity.dataStore.edit {
            it[ConnectivityActivity.RATING_KEY] = rating
        }
    }
}
