package com.taltevio.erste.jobs.services

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.ui.test.SemanticsMatcher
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
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.dashboard.MainBankingActivity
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

/** Lets Android lay the screens out: it draws them on the display's frames, which the main looper's clock drives. */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Waits until [activity] shows [text], scrolling its lists to it; the view that shows it. */
fun shownText(activity: Activity, text: String): View {
    var found: View? = null
    idleUntil(describe = { "to show \"$text\": ${texts(activity.window.decorView)}" }) {
        frame()
        val all = views(activity.window.decorView)
        found = all.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        if (found == null) all.filterIsInstance<RecyclerView>().filter { it.isShown }.forEach {
            if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0)
        }
        found != null
    }
    return found!!
}

/**
 * Taps what shows [text] on [activity] (its nearest clickable parent, a list's row, or the row's view [part] where the
 * row listens there), scrolling the lists to it.
 */
fun tapText(activity: Activity, text: String, @IdRes part: Int = View.NO_ID) {
    var view = shownText(activity, text)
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
