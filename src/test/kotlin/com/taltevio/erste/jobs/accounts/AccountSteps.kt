package com.taltevio.erste.jobs.accounts

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.texts
import org.robolectric.Shadows.shadowOf
import standin.bank.StandInBank
import java.time.Duration

/** The steps the account jobs' tests share: what a screen shows, its rows, and what the stand-in received. */

/** Lets the screens draw a frame: Android lays views out on the display's frames, which the main looper's clock drives. */
fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Waits until [activity] shows [text] and returns every text it shows. */
fun shown(activity: Activity, text: String): List<String> {
    idleUntil { frame(); texts(activity.window.decorView).any { text in it } }
    return texts(activity.window.decorView)
}

/** Clicks the row of a list on [activity] that shows [text] (as the user taps it), scrolling the lists down to it. */
fun clickRow(activity: Activity, text: String) {
    var row: View? = null
    idleUntil {
        frame()
        val lists = lists(activity.window.decorView)
        row = lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { item -> texts(item).any { text in it } }
        if (row == null) lists.forEach { it.scrollBy(0, it.height / 2) }
        row != null
    }
    row!!.performClick()
}

fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

private fun lists(view: View): List<RecyclerView> = views(view).filterIsInstance<RecyclerView>().filter { it.isShown }

/** The SOAP calls of [operation] that the stand-in received. */
fun StandInBank.calls(operation: String) = received.filter { it.operation == operation }
