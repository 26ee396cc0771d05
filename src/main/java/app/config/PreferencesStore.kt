package app.config

import android.content.SharedPreferences

/**
 * Wraps the given SharedPreferences and adds no caching or defaults.
 */
class PreferencesStore(
    val preferences: SharedPreferences
)
