package app.fingerprint

/**
 * The largest value a sensor reports.
 */
data class SensorRange(val maxRange: Float)
