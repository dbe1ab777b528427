package app.base

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preference store (server and game index, first-launch time, rating). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
