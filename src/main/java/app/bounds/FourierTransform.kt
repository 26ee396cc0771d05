/*
 * Computes a discrete Fourier transform by recursive Cooley-Tukey radix-2 splitting. fft splits
 * the input into even- and odd-index halves, transforms each half recursively, then joins the two
 * results with twiddle factors whose direction and scale come from the inverse argument.
 */
package app.bounds

import kotlin.math.PI

object FourierTransform {
  fun fft(input: Array<Complex>, inverse: Complex): Array<Complex> {
    //--- base case ----------------------------------------------------------------------
    if (input.size == 1) {
      return input
    }
    //--- initial checks -----------------------------------------------------------------
    val unitN = input.size
    // Every level halves the length, so only powers of two reach the base case; a length of 6
    // splits into two of length 3, which fail here.
    require(unitN % 2 == 0) {
      "The Cooley-Tukey FFT algorithm only works when the length of the input is even."
    }
    val (evensList, oddsList) = extractEvenAndOddIndexElements(elements = input)
    //--- recursively calls fft --------------------------------------------------------------------------------------
    val fEvens = fft(input = evensList, inverse)
    val fOdds = fft(input = oddsList, inverse)
    //--- mapping and unpacking --------------------------------------------------------------------------------------
    val butterflies = (0 until unitN / 2).map { k ->
      val angle = (PI.toFloat() * k) / unitN
      // The twiddle factor is e^(inverse·πk/N); for example, inverse = (0, -2) gives e^(-2πik/N).
      val exp = Complex((inverse.re * angle), (inverse.im * angle))
      val factor = exp.exponential.value
      val odd = fOdds[k]
      // complex product of the twiddle factor and the odd element
      val product = Complex(
        factor.re * odd.re - factor.im * odd.im,
        factor.im * odd.re + factor.re * odd.im
      )
      val even = fEvens[k]
      Pair(Complex(even.re + product.re, even.im + product.im), Complex(even.re - product.re, even.im - product.im))
    }
    // Folding collects all sums into the first half and all differences into the second, so the
    // pair for k lands at k and at k + N/2.
    return butterflies.fold(Pair(emptyArray<Complex>(), emptyArray<Complex>())) { halves, butterfly ->
      Pair(halves.first + butterfly.first, (halves.second + butterfly.second))
    }.let { (firstHalf, secondHalf) -> firstHalf + secondHalf }
  }

  private fun extractEvenAndOddIndexElements(
    elements: Array<Complex>
  ): Pair<Array<Complex>, Array<Complex>> {
    var ostensiblyEvenIndexElements = emptyArray<Complex>()
    var ostensiblyOddIndexElements = emptyArray<Complex>()
    for ((index, element) in elements.withIndex()) {
      if (index % 2 == 0) {
        ostensiblyEvenIndexElements += element
      } else {
        ostensiblyOddIndexElements += element
      }
    }
    return Pair(ostensiblyEvenIndexElements, ostensiblyOddIndexElements)
  }
}
