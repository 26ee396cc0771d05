package device.probe

/**
 * The installed apps whose activities claim a task affinity of this app.
 */
data class ManifestAnalysisData(val manifests: List<TaskAffinityManifest>)
