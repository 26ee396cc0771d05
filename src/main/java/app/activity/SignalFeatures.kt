/*
 * Result of accelerometer processing: energy, sampling frequency, spectrum bins, sample count and
 * mean per-axis orientation.
 */
package app.activity

internal data class SignalFeatures(
    val energy: Float,
    val frequency: Float,
    val spectrum: List<Float>,
    val length: Int,
    val orientation: List<Float>,
) {
    override fun toString(): String =
        "Data(energy=$energy, frequency=$frequency, spectrum=$spectrum, length=$length, orientation=$orientation)"
}
