package clock

/**
 * The time stamps of the SDK's log lines.
 */
object Clock {
    fun timestamp(): Long = System.currentTimeMillis()
}
