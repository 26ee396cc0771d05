package app.flow

/**
 * Remembers the screen the app shows and reports it.
 */
class ScreenIdUpdater(private val screenName: String, private val manager: SdkController) : () -> Unit {
    override fun invoke() {
        manager.currentScreenName = screenName
        manager.withInstance(ScreenTrackAction(screenName, manager))
    }
}
