package app.network

/**
 * Repeats start after five seconds and double each time, up to the longest wait BackoffDoubler allows.
 */
object DelayDefaults {
    val delayProvider = DelaySequence(generateSequence(5_000L, BackoffDoubler()))
}
