/*
 * Collects sensor-derived data for a screen and sends it as a ScreenWithSensorData event in the
 * SCREEN category. It reads a recent count and accelerometer signal features from the instance's
 * feature provider. A detector on the event sender's bridge supplies the display state and an
 * emulator check. Missing values become zeros or empty lists, and collector errors are only logged
 * in debug builds.
 */
package app.flow

import android.util.Log
import app.event.ScreenWithSensorData
import app.activity.AccelProcessor
import app.activity.RecentCounter
import app.activity.SignalFeatures
import app.messaging.EventCategory
import device.probe.EmulatorDetector
import net.ixsalor.logTagOf

class ScreenDataAction(
    private val manager: SdkController,
    private val instance: SdkInstance,
    private val screenName: String
) : () -> Unit {
    override fun invoke() {
        val detector = EmulatorDetector(instance.eventSender.bridge)
        val featureProvider = instance.featureProvider
        // Both collectors are created on first use and stored back on the feature provider. Later
        // calls, and createSensorRelays, then reuse the same objects.
        val recentCounter = featureProvider.recentCounter ?: run { RecentCounter(featureProvider.bridge).also { featureProvider.recentCounter = it } }
        val accelProcessor = featureProvider.accelProcessor ?: run { AccelProcessor(featureProvider.bridge).also { featureProvider.accelProcessor = it } }
        // A null count becomes 0 in the event.
        val recentCount = recentCounter.collectData().first as Int?
        val (features, errors) = accelProcessor.collectData()
        // A null feature result yields 0 for energy, frequency and length, and empty lists for
        // spectrum and orientation.
        val energy = features as SignalFeatures?
        errors?.forEach { item ->
            if (DebugFlags.enabled) {
                // Each message is split into 4000-character pieces that are logged separately.
                val tag = logTagOf(manager)
                "Error during reading data from AccelerometerEnergyBuffer: ${item.message}"
                    .chunked(4000).forEach { Log.e(tag, it) }
            }
        }
        val event = ScreenWithSensorData(
            screenName,
            detector.getDisplayState(),
            recentCount ?: 0,
            energy?.energy ?: 0f,
            energy?.frequency ?: 0f,
            energy?.spectrum ?: emptyList(),
            detector.isEmulator(),
            energy?.length ?: 0,
            energy?.orientation ?: emptyList()
        )
        SdkController.runAction(manager, instance, event, EventCategory.SCREEN)
        if (DebugFlags.enabled) {
            val tag = logTagOf(manager)
            "Screen GET_DATA finished".chunked(4000).forEach { Log.d(tag, it) }
        }
    }
}
