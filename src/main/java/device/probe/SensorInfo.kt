/*
 * Lists the sensors that SensorManager reports for TYPE_ALL as SensorsInfoData, passing
 * maximumRange, power and resolution through FloatSanitizer.finiteOrDefault and copying name,
 * type, vendor and version.
 */
package device.probe

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.flow.ServiceContainer
import app.math.FloatSanitizer
import app.pool.AbstractRequestHandler

class SensorInfo(bridge: ServiceContainer) : AbstractRequestHandler(bridge) {
    /**
     * The SensorManager is looked up once, when the handler is built, from the app context in
     * bridge.contextRepository.
     */
    val sensorManager = bridge.contextRepository.appContext.getSystemService(Context.SENSOR_SERVICE)
        as SensorManager

    override fun getData() =
            SensorsInfoData(sensorManager.getSensorList(Sensor.TYPE_ALL).map { SensorItem(
                FloatSanitizer.finiteOrDefault(it.maximumRange), it.name,
                FloatSanitizer.finiteOrDefault(it.power), FloatSanitizer.finiteOrDefault(it.resolution),
                it.type, it.vendor, it.version)})
}
