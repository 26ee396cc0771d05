package td

/**
 * A collector that records while the app is in the foreground.
 */
interface Collector {
    fun onResume()

    fun onPause()
}
