/*
 * Holds the SDK's shared state: current instance, session settings, started flag, lifecycle
 * observer, delay sequence and login state. withInstance gates actions so they run only after
 * start and while an instance is set. The companion functions take the controller explicitly.
 * runAction filters events against the config's disabled-actions list and runs them with errors
 * logged; restart runs a RestartAction the same way. createSensorRelays builds the accelerometer
 * relay that feeds the shared accelerometer processor.
 */
package app.flow

import account.BssidPermissionSupplier
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import app.config.ConnectionSettings
import app.activity.AccelProcessor
import app.lifecycle.LifecycleObserver
import app.messaging.EventCategory
import app.network.DelayDefaults
import app.network.DelaySequence
import app.pool.Event
import app.fingerprint.SensorEventRelay
import app.fingerprint.resolveSensorDelay
import net.ixsalor.ErrorLogger
import net.ixsalor.logTagOf
import net.ixsalor.Loggable
import java.util.concurrent.atomic.AtomicBoolean

class SdkController : SdkCoordinator, Loggable {
    var instance: SdkInstance? = null
    var session: ConnectionSettings? = null
    var currentScreenName: String? = null
    /**
     * This flag is tracked separately from instance. withInstance requires both, and StopSdkAction
     * resets the flag atomically.
     */
    val started = AtomicBoolean(false)
    val lifecycle = LifecycleObserver(EventConsumer(this), StateChangeHandler(this))
    val delays: DelaySequence = DelayDefaults.delayProvider
    val loginCredentials = LoginState()

    override val logTag: String get() = logTagOf(this)
    override val debugLogs: Boolean get() = DebugFlags.enabled
    /**
     * Returns false when no session is set.
     */
    fun isActive() = session?.debugEnabled ?: false

    fun <T> withInstance(function: (SdkInstance) -> T): T {
        val instance = instance
        // logAndRethrow does not return, which is why instance counts as non-null on the next
        // line.
        if (!started.get() || instance == null) {
            ErrorLogger.logAndRethrow(BssidPermissionSupplier())
        }
        return function(instance)
    }

    companion object {
        @JvmStatic
        fun createSensorRelays(manager: SdkController, instance: SdkInstance): List<SensorEventRelay> {
            // Reuses the feature provider's accelerometer processor, or creates and stores one, so
            // ScreenDataAction reads the same processor this relay feeds.
            val accelerometer = instance.featureProvider.run {
                accelProcessor ?: AccelProcessor(bridge).also { accelProcessor = it }
            }
            val sensorManager = instance.bridge.contextRepository.appContext
                .getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // A device without an accelerometer gets an empty relay list.
            val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return emptyList()
            return listOf(SensorEventRelay(
                sensorManager = sensorManager,
                sensor = sensor,
                samplingPeriod = resolveSensorDelay(sensor),
                eventCallback = SensorSampleHandler(accelerometer)
            ))
        }

        @JvmStatic
        fun runAction(manager: SdkController, instance: SdkInstance, event: Event, category: EventCategory) {
            // Matching uses the enum constant's name; e.g. SCREEN events are skipped when the list
            // contains "SCREEN".
            if (category.name in instance.config.config.actionsDisabled) {
                if (DebugFlags.enabled) {
                    val tag = logTagOf(manager)
                    "Action $category disabled, skipping...".chunked(4000).forEach { Log.d(tag, it) }
                }
                return
            }
            // Errors from handling the event are logged as ConsumingError and not rethrown.
            try {
                EventHandlingAction(event, instance).also { it() }
            } catch (e: Throwable) {
                ErrorLogger.logError("ConsumingError", e)
            }
        }

        @JvmStatic
        fun restart(manager: SdkController, instance: SdkInstance) {
            if (DebugFlags.enabled) {
                val tag = logTagOf(manager)
                "Restarting the SDK...".chunked(4000).forEach { Log.d(tag, it) }
            }
            try {
                RestartAction(manager, instance)()
            } catch (e: Throwable) {
                ErrorLogger.logError("ConsumingError", e)
            }
        }
    }

}
