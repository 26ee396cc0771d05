/*
 * Makes the app's activity windows silent to accessibility services by installing one shared
 * delegate on each activity's root view. The delegate's overrides drop node info, events and
 * actions instead of passing them on to the framework. enable puts the delegate on the activities
 * that are already running, which it finds by reflection, and registers lifecycle callbacks so
 * that each activity gets it again whenever it starts. disable reverses both steps.
 */
package app.accessibility

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

// Accessibility delegate that swallows all accessibility events and actions on the activities' root views.
object AccessibilityHelper : View.AccessibilityDelegate(), Application.ActivityLifecycleCallbacks {

    /**
     * Running activities get the delegate first, and the registration then covers every activity
     * that starts later.
     */
    fun enable(application: Application) {
        for (activity in activities) {
            activity.window.decorView.rootView.accessibilityDelegate = this
        }
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Unregistering first keeps onActivityStarted from putting the delegate back after the loop
     * below has cleared it.
     */
    fun disable(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        for (activity in activities) {
            activity.window.decorView.rootView.accessibilityDelegate = null
        }
    }

    // Collects the currently running activities from ActivityThread through reflection.
    private val activities: ArrayList<Activity>
        get() {
            // The mActivities map holds one record per activity, and each record keeps its
            // Activity in an "activity" field. Any exception here ends the loop, such as a missing
            // class or field or a null activity failing the cast. The list then holds only the
            // activities gathered so far, and it may be empty.
            val activities = ArrayList<Activity>()
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
                val activitiesField = activityThreadClass.getDeclaredField("mActivities")
                activitiesField.isAccessible = true
                val activitiesMap = activitiesField.get(activityThread) as Map<Any, Any>
                for (activitiesRecord in activitiesMap.values) {
                    val activityField = activitiesRecord.javaClass.getDeclaredField("activity")
                    activityField.isAccessible = true
                    val activity = activityField.get(activitiesRecord) as Activity
                    activities.add(activity)
                }
            } catch (ignored: Exception) {
            }
            return activities
        }

    /**
     * Without the default body the node info is never filled from the host view, so services get
     * an empty node.
     */
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
    }

    /**
     * Returning false reports every action as not performed.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return false
    }

    override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
    }

    override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
        return false
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
    }

    override fun addExtraDataToAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
    }

    /**
     * A false result makes the root refuse events that descendants ask to send, so child views'
     * events stop here as well.
     */
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // This runs on every start, including restarts, so the delegate is set again each time the
        // activity comes back to the foreground.
        activity.window.decorView.rootView.accessibilityDelegate = this
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
