/*
 * Joins a record's package name, update time and app name with pipe characters.
 */
package app.fingerprint

class AppRecordFormatter(val owner: AppNameCacheStore) : (AppNameCacheRecord) -> String {
    override fun invoke(record: AppNameCacheRecord): String {
        return "${record.packageName}|${record.lastUpdateTime}|${record.appName}"
    }
}
