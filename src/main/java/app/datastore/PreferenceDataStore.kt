/*
 * Wraps another Preferences DataStore, passing reads straight through and storing each update as
 * an immutable copy of its result.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class PreferenceDataStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        delegate.updateData { prefs ->
            (transform(prefs) as MutablePreferences).run {
                toPreferences()
            }
        }

    override val data: Flow<Preferences>
        get() = delegate.data

}
