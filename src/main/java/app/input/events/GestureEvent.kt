package app.input.events

/**
 * A gesture the user made, with the time it was recorded.
 */
data class GestureEvent(val action: String, val eventTime: Long = System.currentTimeMillis())
