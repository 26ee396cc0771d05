/*
 * Relays readings from one sensor to a handler. registerSensor attaches this listener to the
 * SensorManager with samplingPeriod, and unregisterSensor detaches it. Each non-null event goes to
 * eventCallback. Registration, unregistration and handler errors are caught, and they are logged
 * only while DebugFlags.enabled is on, split into 4000-character pieces.
 */
package app.fingerprint

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import app.flow.DebugFlags
import app.flow.SensorSampleHandler
import net.ixsalor.Loggable

class SensorEventRelay(
    val sensorManager: SensorManager,
    val sensor: Sensor,
    val samplingPeriod: Int,
    val eventCallback: SensorSampleHandler,
) : SensorEventListener, Loggable {

    override val isDebugEnabled: Boolean
        get() = DebugFlags.enabled

    fun registerSensor() {
        if (isDebugEnabled) {
            val tag = logTag
            "Register sensor $sensor".chunked(4000).forEach { Log.d(tag, it) }
        }
        try {
            // A false return means the listener was not registered. Only a debug warning is
            // written, and registerSensor returns normally.
            if (!sensorManager.registerListener(
                    this,
                    sensor,
                    samplingPeriod,
                ) && isDebugEnabled
            ) {
                val tag = logTag
                "Sensor $sensor is not supported".chunked(4000).forEach { Log.w(tag, it) }
            }
        } catch (error: Throwable) {
            if (isDebugEnabled) {
                val tag = logTag
                "Sensor $sensor register failed".chunked(4000).forEach { Log.e(tag, it, error) }
            }
        }
    }

    fun unregisterSensor() {
        if (isDebugEnabled) {
            val tag = logTag
            "Unregister sensor $sensor".chunked(4000).forEach { Log.d(tag, it) }
        }
        try {
            // This removes the listener from every sensor it is registered for on this manager.
            sensorManager.unregisterListener(this)
        } catch (error: Throwable) {
            if (isDebugEnabled) {
                val tag = logTag
                "Sensor $sensor unregister failed".chunked(4000).forEach { Log.e(tag, it, error) }
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // A failing handler is caught here, so one bad event does not throw back into sensor
            // delivery.
            try { eventCallback.invoke(event) }
            catch (error: Throwable) {
                if (isDebugEnabled) {
                    val tag = logTag
                    "Error during processing of event $event".chunked(4000).forEach { Log.e(tag, it, error) }
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
