/*
 * Per-axis accelerometer values and timestamps, where the same index refers to the same sample.
 */
package app.activity

internal class AccelSamples(
    val accXSig: FloatArray,
    val accYSig: FloatArray,
    val accZSig: FloatArray,
    val times: LongArray,
)
