package app.input.events

/**
 * A key the user pressed, with the time it was recorded.
 */
data class KeyEvent2(val downTime: Long, val action: String, val code: String, val eventTime: Long = System.currentTimeMillis())
