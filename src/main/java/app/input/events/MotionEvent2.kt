package app.input.events

/**
 * A touch of the screen, with the time it was recorded.
 */
data class MotionEvent2(
    val action: String,
    val x: Float,
    val y: Float,
    val toolType: String,
    val pressure: Float,
    val downTime: Long,
    val eventTime: Long = System.currentTimeMillis(),
)
