package app.fingerprint

import android.hardware.Sensor

/**
 * Resolves a per-device sensor delay (microseconds) for the given [sensor].
 *
 * Model "T671H" uses a fixed 10000us; every other device uses [Sensor.getMinDelay].
 * The result is never below 5000us.
 */
fun resolveSensorDelay(sensor: Sensor): Int {
    // Starts a shell process on every call; readLine gives null when there is no output.
    val model = Runtime.getRuntime().exec("getprop ro.product.model")
        .inputStream.bufferedReader().use { it.readLine() }
    // Example: minDelay 0 gives 5000, minDelay 20000 gives 20000.
    return maxOf(if (model == "T671H") 10_000 else sensor.minDelay, 5_000)
}
