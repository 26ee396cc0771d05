package app.fingerprint

import android.content.Context
import app.flow.DeviceServices

/**
 * Persists and restores a [Set] of [String] under a fixed key in the preferences file
 * named by [preferencesFileKey].
 */
abstract class PreferencesStringSetStore(
    val contextRepository: DeviceServices,
    val preferencesFileKey: String,
) {
    fun saveStringSet(records: Set<String>) {
        val prefs = contextRepository.appContext.getSharedPreferences(preferencesFileKey, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putStringSet("ij98j2q90df7dap0", records)
        // commit() writes synchronously, so this call blocks until the data is stored.
        editor.commit()
    }

    fun loadStringSet(): Set<String> {
        val prefs = contextRepository.appContext.getSharedPreferences(preferencesFileKey, Context.MODE_PRIVATE)
        // Empty set when the key is absent; the returned set must not be modified.
        return prefs.getStringSet("ij98j2q90df7dap0", emptySet())!!
    }
}
