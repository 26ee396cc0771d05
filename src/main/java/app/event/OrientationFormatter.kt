/*
 * Turns any Number into its Float text, so an integer 3 becomes "3.0".
 */
package app.event

object OrientationFormatter : (Number) -> CharSequence {
    override operator fun invoke(it: Number): CharSequence {
        return it.toFloat().toString()
    }
}
