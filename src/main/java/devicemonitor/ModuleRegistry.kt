package devicemonitor

import android.hardware.SensorManager
import app.flow.ServiceContainer
import app.input.events.ProximitySensor
import app.input.events.TouchInputRecorder
import td.Collector

/**
 * The collectors that record while the app is in the foreground: the proximity sensor and the
 * user's touches and keys.
 */
class ModuleRegistry(bridge: ServiceContainer) {
    val collectors: List<Collector> = listOf(ProximitySensor(bridge).also { it.onCollect(arrayOf(SensorManager.SENSOR_DELAY_NORMAL)) })
    val touchInputRecorder = TouchInputRecorder(bridge)

    fun pause() {
        collectors.forEach { it.onPause() }
        touchInputRecorder.onStop()
    }

    fun resume() {
        collectors.forEach { it.onResume() }
        touchInputRecorder.collect()
    }
}
