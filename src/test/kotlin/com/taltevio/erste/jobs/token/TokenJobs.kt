package com.taltevio.erste.jobs.token

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.taltevio.erste.R
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.erste.ui.token.login.TokenLoginActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.bank.StandInBank

/** Shared steps of the token job tests: waiting for the app's background work, the next screen, dialogs. */
object TokenJobs {

    /**
     * Runs the main looper a frame at a time until [done] holds (the app's Rx schedulers run on real threads, views
     * lay out on frames); at most 10 s.
     */
    fun <T : Any> await(what: String, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what; last dialog: " +
            ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts))
    }

    /** The next screen [activity] starts, checked to be [screen]. */
    fun next(activity: Activity, screen: Class<out Activity>): Intent =
        await("${screen.simpleName} to start") { shadowOf(activity).nextStartedActivity }
            .also { assertEquals(screen.name, it.component?.className) }

    /** The text of the dialog shown last, once one shows [expected]. */
    fun awaitDialog(expected: String): String = await("a dialog saying \"$expected\"") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::texts)
            ?.firstOrNull { it == expected }
    }

    /** Presses the shown dialog's button (its listener runs, then it closes). */
    fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textPositiveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The way in where a job starts on the token dashboard (the mToken login): the device holds Ana's mToken (PIN 2580), the user
     * types its PIN on the token login screen; the dashboard it opens.
     */
    fun tokenDashboard(): TokenDashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        val token = TokenDouble.instance.addToken("tk-1234567", "9999991234567", "Anin mobitel", "2580")
        val login = Robolectric.buildActivity(TokenLoginActivity::class.java, TokenLoginActivity.buildIntent(app, token)).setup().get()
        login.findViewById<PinView>(R.id.pinView).editText.setText("2580")
        return Robolectric.buildActivity(TokenDashboardActivity::class.java, next(login, TokenDashboardActivity::class.java)).setup().get()
    }

    /** Opens the screen that [from] started, checked to be [screen]. */
    fun <A : Activity> open(from: Activity, screen: Class<A>): A = Robolectric.buildActivity(screen, next(from, screen)).setup().get()

    /** The view in [list] (a RecyclerView or any group) with a text that holds [text]. */
    fun row(list: ViewGroup, text: String): View = await("a row with \"$text\"") {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { shown -> text in shown } }
    }

    /** The calls the stand-in bank received on [path] (a REST path's end or a SOAP operation). */
    fun calls(bank: StandInBank, path: String) = bank.received.filter { it.operation == path || it.path.endsWith(path) }
}
