package app.activity

/**
 * One accelerometer reading; time is the sensor's timestamp in nanoseconds.
 */
internal data class AccelSample(val accX: Float, val accY: Float, val accZ: Float, val time: Long)
