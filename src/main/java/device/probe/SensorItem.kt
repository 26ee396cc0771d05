package device.probe

/**
 * One sensor of the device.
 */
data class SensorItem(
    val maximumRange: Float,
    val name: String,
    val power: Float,
    val resolution: Float,
    val type: Int,
    val vendor: String,
    val version: Int,
)
