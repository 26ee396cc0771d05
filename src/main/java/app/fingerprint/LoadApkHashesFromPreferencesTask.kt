/*
 * Replaces the APK entries of an AppHashCache with those stored under "APK_HASHES" in the hashes
 * preferences file. The stored text has one entry per line, in the form path|lastUpdateTime|hash.
 * Lines that do not parse are dropped, so one bad line does not discard the rest.
 */
package app.fingerprint

import android.content.Context
import android.util.Log
import app.flow.DebugFlags
import net.ixsalor.logTagOf

class LoadApkHashesFromPreferencesTask(
    val owner: AppHashCache
) : () -> Unit {
    override fun invoke() {
        // The map is cleared first, so entries that were computed but not yet saved are discarded.
        owner.apkHashes.clear()
        val preferences = owner.hashesPreferences
        val data = preferences.contextRepository.appContext.getSharedPreferences(preferences.preferencesFileKey, Context.MODE_PRIVATE)
            .getString("APK_HASHES", null)
        data?.let { stored ->
            val lines = stored.split("\n")
            val entries = mutableListOf<ApkHashEntry>()
            for (line in lines) {
                val elements = line.split("|")
                // Exactly three fields are required. For example,
                // "/data/app/x/base.apk|1700000000000|ab12" yields the path, the time
                // 1700000000000 and the hash ab12, while an empty line splits into one field and
                // is skipped.
                val entry = if (elements.size == 3) {
                    try {
                        ApkHashEntry(
                            elements[1].toLong(), 
                            elements[0], 
                            elements[2])
                    } catch (e: NumberFormatException) {
                        ApkHashEntry.factory.let { factory ->
                            val tag = logTagOf(factory)
                            "Cannot parse data from: $line".chunked(
                                4000).forEach { chunk ->
                                    if (DebugFlags.enabled) { Log.e(tag, chunk, e) }
                                }
                        }
                        null
                    }
                } else {
                    null
                }
                entry?.let { parsed -> entries.add(parsed) }
            }
            for (entry in entries) {
                // A later line with the same path overwrites an earlier one.
                owner.apkHashes[entry.apkPath] = entry
            }
        }
        // The map is marked loaded even when nothing was stored.
        owner.apkHashesLoaded = true
    }
}
