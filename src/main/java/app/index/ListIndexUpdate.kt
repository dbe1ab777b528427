/*
 * Persists the chosen list position under the GE_INDEX preference key in the activity's DataStore.
 */
package app.index

import androidx.datastore.preferences.core.edit
import app.ads.AppConfig
import app.base.dataStore
import com.elvotix.ForGeListActivity

suspend fun updateIndex(activity: ForGeListActivity, index: Int) {
    activity.dataStore.edit {
        it[AppConfig.GE_INDEX] = index
    }
}
