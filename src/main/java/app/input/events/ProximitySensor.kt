/*
 * Turns proximity sensor events into ProximitySample entries, dropping them while paused.
 * onCollect looks up the default proximity sensor and stores its maximum range before listening
 * starts. getData reads the samples under the instance lock and returns them as a ProximityData
 * snapshot, using the stored range to flag each sample as covered.
 */
package app.input.events

import android.hardware.Sensor
import android.hardware.SensorEvent
import app.fingerprint.SensorRange
import app.flow.ServiceContainer
import app.math.FloatSanitizer
import app.sensor.SensorCollector
import td.Collector

class ProximitySensor(bridge: ServiceContainer) : SensorCollector(bridge), Collector {
    private var paused = false
    private var maxRange: SensorRange? = null
    private val active = true

    override fun onResume() {
        paused = false
    }

    override fun onPause() {
        paused = true
    }

    override fun getData(): Any? {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val readings = samples as List<ProximitySample>

            return ProximityData(
                ArrayList(readings.map { it.value }),
                ArrayList(readings.map { it.timeMillis }),
                ArrayList(readings.map {
                    val range = maxRange
                    // A sample counts as covered when it is under half the maximum range. With a
                    // range of 5, a reading of 0 gives 0 < 0.5 and true, while a reading of 5
                    // gives 1 and false. With no stored range the flag is false.
                    range != null && it.value / range.maxRange < 0.5f
                }),
                ArrayList(readings.map { it.receivedAt })
            )
        }
    }

    override fun getArgCount() = 1

    override fun validateArgs(vararg args: Any?): Boolean {
        return args[0] is Int
    }

    override fun onCollect(args: Array<Any?>): Any? {
        // The argument must be an Int, but the proximity sensor is always used.
        args[0] as Int

        val sensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) ?: return false

        maxRange = SensorRange(sensor.maximumRange)

        return startListening()
    }

    override fun getSensorType() = Sensor.TYPE_PROXIMITY

    override fun convertEvent(event: SensorEvent): Any? {
        if (active && paused) {
            return null
        }
        val value = FloatSanitizer.finiteOrDefault(event.values[0])
        // SensorEvent timestamps are nanoseconds, so two integer divisions by 1000 give truncated
        // milliseconds: 2_500_000_999 becomes 2500.
        val timeMillis = event.timestamp / 1000 / 1000
        val time = System.currentTimeMillis()

        return ProximitySample(
            value = value,
            timeMillis = timeMillis,
            receivedAt = time
        )
    }
}
