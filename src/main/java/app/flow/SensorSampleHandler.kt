package app.flow

import android.hardware.SensorEvent
import app.activity.AccelProcessor
import app.activity.AccelSample

/**
 * Hands each accelerometer reading to the processor, which keeps the last windowSize readings.
 */
class SensorSampleHandler internal constructor(private val processor: AccelProcessor) : (SensorEvent) -> Unit {
    override fun invoke(event: SensorEvent) {
        synchronized(processor) {
            processor.samples.add(AccelSample(event.values[0], event.values[1], event.values[2], event.timestamp))
            while (processor.samples.size > processor.windowSize) {
                processor.samples.removeFirst()
            }
        }
    }
}
