package app.network

/**
 * Paces writes to at most bytesPerSec bytes a second by sleeping before each write as long as the
 * bytes written so far are ahead of that rate.
 */
class ThrottledSink(private val bytesPerSec: Int) {
    private val start = System.nanoTime()
    private var written = 0L

    @Synchronized
    fun delayBytes(count: Int) {
        written += count
        val dueNanos = written * 1_000_000_000L / bytesPerSec.coerceAtLeast(1)
        val aheadMillis = (dueNanos - (System.nanoTime() - start)) / 1_000_000L
        if (aheadMillis > 0) Thread.sleep(aheadMillis)
    }
}
