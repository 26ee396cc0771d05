package device.probe

/**
 * The sensors of the device.
 */
data class SensorsInfoData(val sensors: List<SensorItem>)
