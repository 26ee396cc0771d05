package app.network

/**
 * The waits, in milliseconds, before each repeat of a failed network action.
 */
class DelaySequence(val delays: Sequence<Long>)
