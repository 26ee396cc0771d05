/*
 * Represents a float complex number with a lazily computed exponential, and renders it with three
 * decimals, leaving out any part whose text is 0.000.
 */
package app.bounds

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.sin
import kotlin.math.sinh

class Complex(val re: Float, val im: Float) {
  val exponential: Lazy<Complex> = lazy {
    val unit = Complex(cos(im), sin(im))
    // cosh(x) + sinh(x) equals e^x, so this scales the unit vector to e^re.
    val scale = cosh(re) + sinh(re)
    Complex(unit.re * scale, unit.im * scale)
  }
  val realText: String = "%1.3f".format(re)
  val imagText: String = "%1.3f".format(abs(im))
  override fun toString(): String {
    return if (imagText == "0.000") realText else {
      if (realText == "0.000") "${imagText}i"
      else {
        if (im > 0) "$realText + ${imagText}i"
        else "$realText - ${imagText}i"
      }
    }
  }
}
