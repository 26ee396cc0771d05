package com.taltevio.erste.jobs.services

import android.Manifest
import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.ui.test.SemanticsMatcher
import androidx.core.app.JobIntentService
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performScrollToNode
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.bank.StandInBank
import java.time.Duration

/** The steps the service jobs' tests share. */

/** A banking session of [user] (Home's display-card login to the dashboard), on a device whose user allowed notifications. */
fun login(bank: StandInBank, user: String = "ana.retail"): MainBankingActivity {
    shadowOf(EbcApplication.instance).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    return loginWithDisplayCard(bank, user)
}

private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/**
 * Taps what shows [text] on [activity] (its nearest clickable parent, a list's row, or the row's view [part] where the
 * row listens there), scrolling the lists down to it.
 */
fun tapText(activity: Activity, text: String, @IdRes part: Int = View.NO_ID) {
    var found: View? = null
    idleUntil {
        // Android lays views out on the display's frames, which the main looper's clock drives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val all = views(activity.window.decorView)
        found = all.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        if (found == null) all.filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        found != null
    }
    var view = found!!
    if (part != View.NO_ID) {
        while (view.findViewById<View>(part) == null) view = view.parent as View
        view = view.findViewById(part)
    }
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

/** The dashboard's menu tab, then its item [title]: the screen of [type] that it opens. */
fun <T : Activity> openMenuItem(dashboard: MainBankingActivity, @StringRes title: Int, type: Class<T>): T {
    tapText(dashboard, dashboard.getString(com.taltevio.erste.R.string.more_info))
    tapText(dashboard, dashboard.getString(title))
    return next(dashboard, type)
}

/** Waits for the app's dialog that shows [text] (its message may be made of several spans) and returns its texts. */
fun dialogShowing(text: String): String {
    var shown = ""
    idleUntil {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        shown = if (dialog?.isShowing == true) com.taltevio.erste.jobs.texts(dialog.window!!.decorView).joinToString(" ") else ""
        text in shown
    }
    return shown
}

/** Lets the app's answers that are already on their way reach the screen (the main looper, for a short while). */
fun settle(millis: Long = 500) {
    val until = System.currentTimeMillis() + millis
    idleUntil { System.currentTimeMillis() > until }
}

/** Waits for the Compose screen's list to hold what [matcher] finds, and scrolls it into view. */
fun ComposeTestRule.scrollTo(matcher: SemanticsMatcher) =
    waitUntil(10_000) { runCatching { onNode(hasScrollAction()).performScrollToNode(matcher) }.isSuccess }

/** The text field of the Compose cell tagged [tag] (the cell merges it, so it is found in the unmerged tree). */
fun ComposeTestRule.field(tag: String): SemanticsNodeInteraction {
    scrollTo(hasTestTag(tag))
    return onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag)), useUnmergedTree = true)
}

/** The host's part for a job service of the app: once the app has enqueued [service]'s work, Android runs it once. */
fun runJob(service: Class<out JobIntentService>) {
    val scheduler = EbcApplication.instance.getSystemService(JobScheduler::class.java)
    var job: JobInfo? = null
    idleUntil { job = scheduler.allPendingJobs.firstOrNull { it.service.className == service.name }; job != null }
    scheduler.cancel(job!!.id)
    val controller = Robolectric.buildService(service).create()
    JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        .apply { isAccessible = true }.invoke(controller.get(), Intent())
    controller.destroy()
}
