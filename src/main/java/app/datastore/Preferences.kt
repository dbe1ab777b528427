package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Edits the [Preferences] value within the [DataStore] and returns the [Preferences] value.
 *
 * This suspending extension function wraps [DataStore.updateData]. [edit] creates a mutable copy
 * of the current [Preferences], applies [transform] on that copy, and the updated value is
 * written to the [DataStore].
 *
 * @param transform a function that updates the [Preferences] state.
 * @return the updated [Preferences] instance.
 */
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { currentPrefs: Preferences ->
        // Use freeze=false to create a copy that can mutate since `currentPrefs` is frozen
        val mutablePreferences: MutablePreferences =
            currentPrefs.toMutablePreferences()

        // If transform throws, updateData fails and the stored preferences stay unchanged.
        transform(mutablePreferences)
        // Returned unfrozen, as PreferenceDataStore casts it to MutablePreferences and freezes it
        // itself.
        mutablePreferences
    }
