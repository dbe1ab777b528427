/*
 * Stores the chosen server position under SERVER_INDEX in DataStore, and only after that
 * suspending write finishes calls ForServerActivity.closeAfterAd.
 */
package app.index

import androidx.datastore.preferences.core.edit
import app.ads.AppConfig
import app.base.dataStore
import com.elvotix.ForServerActivity

suspend fun updateIndex(activity: ForServerActivity, index: Int) {
    activity.dataStore.edit {
        it[AppConfig.SERVER_INDEX] = index
    }
    ForServerActivity.closeAfterAd(activity)
}
