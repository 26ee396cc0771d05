/*
 * Runs the first-start prompts and a settings change against the bank and BeltetraStandIn, in the
 * order the app brings them up. The first Home starts the fraud-detection prompt, a raw touch on
 * Home follows, Settings then changes the login method, and a second Home shows the analytics
 * prompt. BeltetraStandIn keeps the requests it received, and the app's beltetra component returns
 * the cookies it got back, so the test can check both sides.
 */
package com.taltevio.erste.jobs.home

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.beltetra.BeltetraPromptActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.dcard.BankingDisplayCardLoginActivity
import com.taltevio.erste.ui.settings.SettingsActivity
import com.taltevio.erste.ui.settings.analytics.AnalyticsConstentActivity
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.beltetra.BeltetraStandIn

/**
 * The first-run prompts (fraud detection, then analytics) and the settings before login. Opting in to fraud
 * detection starts its SDK at the next tap, against its stand-in, whose cookies the app then holds for its requests; the
 * preferred login method chosen in Settings decides where Home's login button goes.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun optsInToFraudDetectionAndAnalyticsAndChoosesTheLoginMethod() {
        val bank = StandIn.start()
        val app = EbcApplication.instance
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // next returns the prompt that the first Home starts.
        val prompt = next(home, BeltetraPromptActivity::class.java)
        // The phone-state permission is granted before the activate tap, so activation runs with
        // it already given.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        click(prompt.findViewById(R.id.activateButton))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(prompt).resultCode)

        val now = SystemClock.uptimeMillis()
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state; a
        // single ACTION_DOWN at (10, 10) is dispatched to Home as a real touch, not a click.
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val beltetra = app.appComponent.beltetra
        idleUntil(describe = { "starting fraud detection: ${BeltetraStandIn.received.map { it.type }}" }) {
            // The cookie header is split on "; " and each pair is cut at "=", so only the names
            // are compared. They must be exactly device, visit and os, in any order.
            beltetra.getBeltetraCookies()?.get("Cookie")?.split("; ")?.map { it.substringBefore("=") }?.toSet() == setOf("device", "visit", "os")
        }
        // An a3 request must carry ANDROID in d1 and the expected fixed value in d29.
        assertTrue(BeltetraStandIn.received.any { it.type == "a3" && it.args["d1"] == "ANDROID" && it.args["d29"] == "5f1c0a9e3b7d2468" })

        click(home.findViewById(R.id.settings))
        // The controller is not kept; Settings' Compose content is what the rule queries next.
        Robolectric.buildActivity(SettingsActivity::class.java, nextIntent(home, SettingsActivity::class.java)).setup()
        compose.onNodeWithText(home.getString(R.string.login_type)).performClick()
        val displayCard = home.getString(LoginMethod.DISPLAY_CARD.textResId)
        // The login-method chooser is an AlertDialog whose list view holds the method labels.
        val methods = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Rows are matched on toString against the display-card label, so the choice is made by
        // text, not by position.
        val index = (0 until methods.adapter.count).first { methods.adapter.getItem(it).toString() == displayCard }
        // getView builds the row view that the click is passed.
        methods.performItemClick(methods.adapter.getView(index, null, methods), index, index.toLong())
        compose.onNodeWithText(displayCard).assertExists()

        // With display card chosen, Home's login button now starts the display-card login.
        click(home.findViewById(R.id.bankingLoginButton))
        nextIntent(home, BankingDisplayCardLoginActivity::class.java)
        assertTrue(bank.received.any { it.operation == "M_0110_new" })

        // The app's next start asks for analytics, the fraud-detection prompt having been answered.
        val nextHome = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val analytics = next(nextHome, AnalyticsConstentActivity::class.java)
        click(analytics.findViewById(R.id.activateButton))
        // The prompt may not finish at once after the tap, so the test waits before it reads the
        // preference.
        idleUntil { analytics.isFinishing }
        assertTrue(EbcApplication.preferences().areAnalyticsEnabled())
        // The beltetra component that the touch started is stopped before the bank.
        app.appComponent.beltetra.stop()
        bank.stop()
    }
}
