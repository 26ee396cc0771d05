package app.fingerprint

/**
 * Loads the app names saved earlier, resolves the name of every installed package, and saves the
 * names again, one AppRecordFormatter line each.
 */
class LoadAppNamesAction(val owner: AppInfoCache) : () -> Unit {
    override fun invoke() {
        val store = owner.appsPreferencesStore
        synchronized(owner.labels) {
            for (line in store.loadStringSet()) {
                val parts = line.split("|", limit = 3)
                val lastUpdateTime = parts.getOrNull(1)?.toLongOrNull() ?: continue
                owner.labels[parts[0]] = AppNameCacheRecord(parts[0], lastUpdateTime, parts.getOrElse(2) { "" })
            }
        }
        owner.loadInstalledPackages().orEmpty().forEach { owner.getAppName(it.packageName) }
        synchronized(owner.labels) {
            store.saveStringSet(owner.labels.values.map(AppRecordFormatter(store)).toSet())
        }
    }
}
