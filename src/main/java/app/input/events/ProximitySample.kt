package app.input.events

/**
 * One proximity reading: the distance, the sensor's time and the wall-clock time it arrived.
 */
data class ProximitySample(val value: Float, val timeMillis: Long, val receivedAt: Long)
