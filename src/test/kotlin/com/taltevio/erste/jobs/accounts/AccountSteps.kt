package com.taltevio.erste.jobs.accounts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.texts
import org.robolectric.Shadows.shadowOf
import standin.bank.StandInBank
import java.time.Duration

/** The steps the account jobs' tests share: what a screen shows, its rows, and what the stand-in received. */

/** Lets the screens draw a frame: Android lays views out on the display's frames, which the main looper's clock drives. */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Waits until [activity] shows [text], scrolling its lists to it, and returns every text it shows. */
fun shown(activity: Activity, text: String): List<String> {
    idleUntil(describe = { texts(activity.window.decorView) }) {
        frame()
        texts(activity.window.decorView).any { text in it }.also { if (!it) scroll(activity) }
    }
    return texts(activity.window.decorView)
}

/** Clicks the row of a list on [activity] that shows [text] (as the user taps it), scrolling the lists down to it. */
fun clickRow(activity: Activity, text: String) {
    var row: View? = null
    idleUntil(describe = { texts(activity.window.decorView) }) {
        frame()
        val lists = lists(activity.window.decorView)
        row = lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { item -> texts(item).any { text in it } }
        if (row == null) scroll(activity)
        row != null
    }
    click(row!!)
}

/** Opens the dashboard's menu tab and the entry [title] of its menu. */
fun openMenu(dashboard: Activity, title: Int) {
    var tab: View? = null
    idleUntil { frame(); tab = views(dashboard.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == dashboard.getString(R.string.more_info) }; tab != null }
    while (!tab!!.isClickable) tab = tab!!.parent as View
    click(tab!!)
    clickRow(dashboard, dashboard.getString(title))
}

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

private fun lists(view: View): List<RecyclerView> = views(view).filterIsInstance<RecyclerView>().filter { it.isShown }

/** Scrolls the lists on [activity] down by half their height, or back to their top from their end. */
private fun scroll(activity: Activity) =
    lists(activity.window.decorView).forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0) }

/** The SOAP calls of [operation] that the stand-in received. */
fun StandInBank.calls(operation: String) = received.filter { it.operation == operation }
