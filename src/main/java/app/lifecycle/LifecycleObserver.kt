package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Follows the app's activities: tells each resume and pause, and tells when the app goes to the
 * background (no activity started) or comes back.
 */
class LifecycleObserver(
    private val onEvent: (SyncEvent) -> Unit,
    private val onForegroundChange: (Boolean) -> Unit,
) : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) onForegroundChange(true)
    }

    override fun onActivityStopped(activity: Activity) {
        // An activity started before the SDK began observing may stop first; the count stays at 0.
        if (startedActivities > 0 && --startedActivities == 0) onForegroundChange(false)
    }

    override fun onActivityResumed(activity: Activity) = onEvent(SyncEvent.RESUMED)

    override fun onActivityPaused(activity: Activity) = onEvent(SyncEvent.PAUSED)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
