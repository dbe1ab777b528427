/*
 * Writes rating to SettingActivity's DataStore under ConnectivityActivity.RATING_KEY, the key the
 * connectivity screen code also uses.
 */
package app.index

import app.base.dataStore
import app.datastore.edit
import com.elvotix.ConnectivityActivity
import com.elvotix.SettingActivity

class SaveRatingCoroutine(
    private val activity: SettingActivity,
    private val rating: Float
) {
    suspend fun run() {
        activity.dataStore.edit {
            it[ConnectivityActivity.RATING_KEY] = rating
        }
    }
}
