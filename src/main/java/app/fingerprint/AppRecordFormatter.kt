package app.fingerprint

class AppRecordFormatter(val owner: AppNameCacheStore) : (AppNameCacheRecord) -> String {
    override fun invoke(r: AppNameCacheRecord): String {
        // Example: ("com.a", 5, "Notes") becomes "com.a|5|Notes".
        return "${r.packageName}|${r.lastUpdateTime}|${r.appName}"
    }
}
