package app.flow

/**
 * Tells the running instance that the app went to the foreground (true) or the background (false).
 */
class StateChangeHandler(private val manager: SdkController) : (Boolean) -> Unit {
    override fun invoke(foreground: Boolean) {
        val instance = manager.instance ?: return
        if (foreground) instance.onForeground() else instance.onBackground()
    }
}
