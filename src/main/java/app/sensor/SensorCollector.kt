/*
 * Base for collectors that listen to one sensor. A subclass names the sensor type and how each
 * event becomes a sample. startListening registers this object with the system SensorManager, and
 * onSensorChanged appends each event's sample to samples.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.flow.ServiceContainer
import app.pool.AbstractRequestHandler

/**
 * A collector that records the readings of one sensor, each turned into a sample by convertEvent.
 */
abstract class SensorCollector(bridge: ServiceContainer) : AbstractRequestHandler(bridge), SensorEventListener {
    protected val sensorManager =
        bridge.contextRepository.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val samples = ArrayList<Any>()

    abstract fun getArgCount(): Int

    abstract fun validateArgs(vararg args: Any?): Boolean

    /** Starts collecting; args[0] is the sampling period for SensorManager. */
    abstract fun onCollect(args: Array<Any?>): Any?

    abstract fun getSensorType(): Int

    abstract fun convertEvent(event: SensorEvent): Any?

    fun startListening(): Boolean {
        // The result is false, and nothing is registered, when the device has no sensor of that
        // type.
        val sensor = sensorManager.getDefaultSensor(getSensorType()) ?: return false
        return sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Events that convertEvent turns into null are dropped.
        val sample = convertEvent(event) ?: return
        // The list is changed under this object's lock, so readers should also synchronize on the
        // collector to see a consistent list.
        synchronized(this) { samples.add(sample) }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
