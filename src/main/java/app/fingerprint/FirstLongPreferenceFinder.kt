/*
 * Reads every entry of the owner's preferences file and returns the first whose value is a Long,
 * as a key-value pair.
 */
package app.fingerprint

import android.content.Context

class FirstLongPreferenceFinder(val owner: ApkHashPreferenceStore) : () -> Pair<String, Long>? {
    override fun invoke(): Pair<String, Long>? {
        val prefs = owner.contextRepository.appContext.getSharedPreferences(
            owner.preferencesFileKey,
            Context.MODE_PRIVATE,
        )
        val entries = prefs.all.entries

        val found = ArrayList<Pair<String, Long>>()
        for (entry in entries) {
            val key = entry.key
            val value = entry.value
            // Values of other types, such as the string set written by saveStringSet, are skipped.
            val matched =
                if (value is Long) {
                    key to value
                } else {
                    null
                }
            if (matched != null) {
                found.add(matched)
            }
        }

        // Returns null when no entry holds a Long, including when the file is empty.
        return found.firstOrNull()
    }
}
