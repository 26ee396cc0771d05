package app.input.events

/**
 * The keys pressed, one list entry per key event.
 */
data class KeysData(
    val actions: ArrayList<String>,
    val codes: ArrayList<String>,
    val downTimes: ArrayList<Long>,
    val eventTimes: ArrayList<Long>,
)
