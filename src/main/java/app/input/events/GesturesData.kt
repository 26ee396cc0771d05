package app.input.events

/**
 * The gestures made, one list entry per gesture.
 */
data class GesturesData(val actions: ArrayList<String>, val eventTimes: ArrayList<Long>)
