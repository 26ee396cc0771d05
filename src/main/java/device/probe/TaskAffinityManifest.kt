package device.probe

/**
 * An installed app whose activities claim a task affinity of this app.
 */
data class TaskAffinityManifest(
    val packageName: String,
    val versionCode: Int,
    val sourceDir: String,
    val apkHash: String,
    val manifestHash: String,
)
