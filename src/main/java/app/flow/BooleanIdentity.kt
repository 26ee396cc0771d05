package app.flow

/**
 * A network step is repeated while it answers true.
 */
object BooleanIdentity : (Any?) -> Boolean {
    override fun invoke(result: Any?): Boolean = result == true
}
