/*
 * Turns a lock-protected list of accelerometer samples into one SignalFeatures result. process
 * first copies the list into parallel arrays while holding this instance's lock, so the later math
 * works on a snapshot. Two async blocks inside runBlocking then build partial results from that
 * snapshot: one finds energy, sampling frequency and mean orientation, and the other finds the
 * spectrum. The two partial results are then merged and, when debug logging is on, logged.
 */
package app.activity

import android.util.Log
import app.bounds.Complex
import app.bounds.FourierTransform
import app.bounds.RangeCursor
import app.bounds.SignalStats
import app.flow.DebugFlags
import app.flow.ServiceContainer
import app.processing.BaseProcessor
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.LinkedList
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Processes the buffered accelerometer samples.
 *
 * Computes the energy of the magnitude signal, the average sampling frequency, the mean orientation
 * of the most recent samples and the FFT spectrum of the magnitude signal.
 */
internal class AccelProcessor(bridge: ServiceContainer) : BaseProcessor(bridge) {
    val windowSize = 200 // Sensor data window size
    val fftSize = 256 // FFT length, padded with zeros
    val windowSeconds = 2 // Window length in seconds for the orientation mean

    /**
     * process reads this list only while holding the lock on this instance, so any code that
     * changes it needs that same lock.
     */
    val samples = LinkedList<AccelSample>()

    private val cache = RangeCursor(50)

    override fun process(): Any {
        // Copy the samples out under the lock, so the sample list is not accessed from different threads
        val current = synchronized(this) {
            AccelSamples(
                accXSig = FloatArray(samples.size) { 0f },
                accYSig = FloatArray(samples.size) { 0f },
                accZSig = FloatArray(samples.size) { 0f },
                times = LongArray(samples.size) { 0L },
            ).apply {
                samples.forEachIndexed { i, sample ->
                    this.accXSig[i] = sample.accX
                    this.accYSig[i] = sample.accY
                    this.accZSig[i] = sample.accZ
                    this.times[i] = sample.time
                }
            }
        }
        return runBlocking {
            // Energy, sampling frequency and mean orientation
            val energyRef = async {
                var energy = 0.0f
                val sig = SignalStats.demean(
                    SignalStats.magnitudes(current.accXSig, current.accYSig, current.accZSig)
                )
                sig.forEach { energy += (it * it) }

                // Estimate average sampling frequency based on time difference
                var dt = 0.0f
                // Summing each consecutive gap gives the same total as last time minus first time.
                repeat(current.times.size - 1) { i ->
                    dt += current.times[i + 1] - current.times[i]
                }

                // Average frequency
                val freq = 1_000_000_000.0f / (dt / (current.times.size - 1))

                // Slice the last seconds of data and average every axis
                val timeRange = if (freq.isNaN()) current.accXSig.size else windowSeconds * freq.roundToInt()
                // Capped at the sample count, so the slice start below is never negative.
                val slice = timeRange.coerceAtMost(current.accXSig.size)
                // All three axes are sliced with the X array's length, which is valid because the
                // snapshot arrays share one length.
                val accX = current.accXSig.slice((current.accXSig.size - slice) until current.accXSig.size).toFloatArray()
                val accY = current.accYSig.slice((current.accXSig.size - slice) until current.accXSig.size).toFloatArray()
                val accZ = current.accZSig.slice((current.accXSig.size - slice) until current.accXSig.size).toFloatArray()
                val mean = FloatArray(3) { 0.0f }
                accX.indices.forEach { i ->
                    mean[0] += accX[i]
                    mean[1] += accY[i]
                    mean[2] += accZ[i]
                }
                mean[0] = mean[0] / accX.size
                mean[1] = mean[1] / accX.size
                mean[2] = mean[2] / accX.size

                // Only energy, frequency, length and orientation are meaningful here; the spectrum
                // is left empty and taken from the other block.
                SignalFeatures(energy, freq, emptyList(), current.accXSig.size, mean.toList())
            }

            // Frequency spectrum using FFT
            val freqRef = async {
                val sig = SignalStats.demean(
                    SignalStats.magnitudes(current.accXSig, current.accYSig, current.accZSig)
                )

                // Add Hamming window
                val windowed = FloatArray(sig.size) { 0.0f }
                sig.indices.forEach { i ->
                    windowed[i] = sig[i] * (0.53836f - 0.46164f * cos(2f * PI.toFloat() * i / sig.size))
                }

                // The windowed signal is copied into a 256-long zero buffer, so the FFT always
                // gets fftSize points.
                val padded = FloatArray(fftSize) { 0.0f }
                windowed.indices.forEach { i ->
                    padded[i] = windowed[i]
                }

                val complexInput = Array(fftSize) { Complex(0.0f, 0.0f) }
                padded.indices.forEach { i ->
                    complexInput[i] = Complex(padded[i], 0.0f)
                }
                val fft = FourierTransform.fft(complexInput, Complex(0f, 2f))

                val mags = FloatArray(fft.size) { 0.0f }
                fft.indices.forEach { i ->
                    val value = fft[i]
                    // Each bin's amplitude is the length of its complex value.
                    mags[i] = sqrt(value.re * value.re + value.im * value.im)
                }

                // An inclusive range gives 129 bins (indices 0 through 128), from zero up to half
                // the sampling rate.
                val filtered = mags.slice(0..(fftSize / 2))
                SignalFeatures(0.0f, 0.0f, filtered.toList(), 0, emptyList())
            }

            val signalEnergy = energyRef.await()
            val signalFreq = freqRef.await()
            // Fields are picked from whichever partial result computed them; the placeholder
            // values in each are dropped.
            SignalFeatures(
                energy = signalEnergy.energy,
                frequency = signalEnergy.frequency,
                spectrum = signalFreq.spectrum,
                length = samples.size,
                orientation = signalEnergy.orientation
            )
        }.apply {
            // Log in chunks of 4000 characters
            if (DebugFlags.enabled) {
                val text = "Human activity accelerometer processing. Energy: $energy; " +
                    "Freq: $frequency; Length: $length, Orientation: ${orientation[0]},${orientation[1]},${orientation[2]}; Spectrogram length: ${spectrum.size}"
                text.chunked(4000).forEach {
                    Log.d(this@AccelProcessor.logTag, it)
                }
            }
        }
    }
}
