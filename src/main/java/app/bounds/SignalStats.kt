/*
 * Provides float signal helpers: subtracting the mean from every sample, and the per-index
 * Euclidean length of three axis arrays.
 */
package app.bounds

import kotlin.math.sqrt

object SignalStats {
  fun demean(sig: FloatArray): FloatArray {
    val result = FloatArray(sig.size) { 0f }
    val mean = sig.sum() / sig.size
    for (i in sig.indices) {
      result[i] = sig[i] - mean
    }
    return result
  }

  /**
   * Loops over x's indices only, so y and z must be at least as long as x.
   */
  fun magnitudes(x: FloatArray, y: FloatArray, z: FloatArray): FloatArray {
    val result = FloatArray(x.size) { 0f }
    for (i in x.indices) {
      result[i] = sqrt(x[i] * x[i] + y[i] * y[i] + z[i] * z[i])
    }
    return result
  }
}
