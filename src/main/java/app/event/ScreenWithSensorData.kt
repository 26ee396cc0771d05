/*
 * Builds the same a4 message as Screen, with the id under key d3, and adds the device and
 * accelerometer readings as string args d21 through d28, paired with priority V1.
 */
package app.event

import app.flow.EventPriority
import app.messaging.UpMessage
import app.messaging.UpMessageArg
import app.pool.Event

data class ScreenWithSensorData(
    private val id: String,
    private val displayState: Int,
    private val touchCount: Int,
    private val accelerometerEnergy: Float,
    private val accelerometerFrequency: Float,
    private val accelerometerSpectrum: List<Float>,
    private val isDeviceInInteractiveState: Boolean,
    private val accelerometerSamplesCount: Int,
    private val accelerometerOrientation: List<Float>,
) : Event {

    override fun toEventPair(): Pair<UpMessage, EventPriority> {
        // Numbers are sent with toString. The interactive flag becomes "1" or "0", and each list
        // is joined with single spaces using its formatter, so a spectrum of [1.5, 2] becomes "1.5
        // 2.0".
        return UpMessage(
            type = "a4",
            args = listOf(
                UpMessageArg(key = "d3", value = id),
                UpMessageArg(key = "d21", value = displayState.toString()),
                UpMessageArg(key = "d22", value = touchCount.toString()),
                UpMessageArg(key = "d23", value = accelerometerEnergy.toString()),
                UpMessageArg(key = "d24", value = accelerometerFrequency.toString()),
                UpMessageArg(key = "d25", value = accelerometerSpectrum.joinToString(" ", transform = SpectrumFormatter)),
                UpMessageArg(key = "d26", value = if (isDeviceInInteractiveState) "1" else "0"),
                UpMessageArg(key = "d27", value = accelerometerSamplesCount.toString()),
                UpMessageArg(key = "d28", value = accelerometerOrientation.joinToString(" ", transform = OrientationFormatter)),
            )
        ) to EventPriority.V1
    }
}
