package com.taltevio.erste.jobs.accounts

import android.content.Intent
import android.webkit.WebView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.ui.financialhealth.FHReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The financial-health report from the menu: the app asks the bank for its address and opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FinancialHealthJobTest {

    @Test
    fun opensTheReportTheBankNames() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.financial_health)
        // The report's spinner turns while its page loads, which Robolectric's web view never does: frames run only as
        // the test advances the clock (README).
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(FHReportActivity::class.java, nextIntent(dashboard, FHReportActivity::class.java)).setup()
        val report = screen.get()

        // The report opens in the screen's web view, or in the browser when its host does not answer the app's check.
        var opened: String? = null
        idleUntil {
            frame()
            opened = views(report.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
                ?: shadowOf(report).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString
            opened != null
        }
        assertTrue(opened!!.endsWith("/fh/report?client=1001"))
        assertEquals(1, bank.received.count { it.path == "/api/FH/v1/url" })
        // Closing the screen stops its spinner; its last frame runs, so Compose's frame clock waits for none that the
        // next test's looper no longer holds.
        screen.pause().stop().destroy()
        frame()
        ShadowChoreographer.setPaused(false)
        frame()
    }
}
