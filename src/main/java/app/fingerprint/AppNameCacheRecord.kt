package app.fingerprint

/**
 * One cached app name entry; [AppRecordFormatter] writes it as
 * `"packageName|lastUpdateTime|appName"`.
 */
data class AppNameCacheRecord(val packageName: String, val lastUpdateTime: Long, val appName: String)
