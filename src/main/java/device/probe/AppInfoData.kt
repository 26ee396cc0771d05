package device.probe

/**
 * What the SDK reports about the app it runs in.
 */
data class AppInfoData(
    val appApkHash: String,
    val appFirstInstallTime: Long,
    val appDebugBuild: String,
    val appLastUpdateTime: Long,
    val memoryStatus: Int,
    val packageName: String,
    val signaturesHashes: List<String>,
    val versionCode: Int,
    val versionName: String,
)
