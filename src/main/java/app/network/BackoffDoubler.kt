package app.network

/** Upper limit of the doubled value. */
private const val MAX_RETRY_INTERVAL_MS = 160_000

class BackoffDoubler : (Number) -> Long {

    /**
     * Doubles input value.
     * @param previous Number : the value to double.
     * @return Long : the doubled value, at most [MAX_RETRY_INTERVAL_MS]
     */
    override fun invoke(previous: Number): Long {
        // E.g. 1000 becomes 2000, while 100000 would become 200000 and is capped at 160000.
        val next = previous.toLong() shl 1  // Multiply by 2
        return when {
            next > MAX_RETRY_INTERVAL_MS -> MAX_RETRY_INTERVAL_MS.toLong()
            else -> next
        }
    }
}
