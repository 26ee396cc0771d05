package lifecycle

/**
 * Told when the app goes to the background and comes back.
 */
interface AppVisibilityListener {
    fun onBackground()

    fun onForeground()
}
