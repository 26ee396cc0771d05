/*
 * Writes every cached APK entry to the hashes preferences under "APK_HASHES", one
 * ApkHashEntry.toString line per entry, in the format LoadApkHashesFromPreferencesTask parses.
 */
package app.fingerprint

import android.content.Context

class SaveApkHashesTask(
    val owner: AppHashCache
) : () -> Unit {
    override fun invoke() {
        val value = owner.apkHashes.values.joinToString(separator = "\n")
        val preferences = owner.hashesPreferences
        val editor = preferences.contextRepository.appContext.getSharedPreferences(preferences.preferencesFileKey, Context.MODE_PRIVATE).edit()
        editor.putString("APK_HASHES", value)
        // commit writes synchronously, so apkHashesLoaded is set only after the write call
        // returns.
        editor.commit()
        owner.apkHashesLoaded = true
    }
}
