/*
 * Logs in as the corporate user firma.doo and opens the security limits. That Compose screen is
 * read through the empty Compose rule, which waits for its request and amount, and the ecUserId
 * sent is checked. The test then opens the instant-payment limits, a view-based screen: it picks
 * the daily type from a dialog, enters an amount and saves. Last, it waits for the confirmation
 * message and checks the body of the last POST sent to the instant-payment limits path.
 */
package com.taltevio.erste.jobs.accounts

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.ui.limits.instantpayments.InstantPaymentsLimitsActivity
import com.taltevio.erste.ui.limits.security.SecurityLimitsActivity
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A corporate user sees the security limit, then sets a daily instant-payment limit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LimitsJobTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsSecurityLimitAndSetsInstantPaymentLimit() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openMenu(dashboard, R.string.ebc_security_limits_main_menu_title)
        next(dashboard, SecurityLimitsActivity::class.java)
        // Waiting for the request first means the ecUserId check below finds one.
        idleUntil { bank.received.any { it.path == "/api/limits/v1/my/limits" } }
        // Waits up to 10000 ms; substring matching lets the amount sit inside longer text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("50.000,00", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("2001", bank.received.first { it.path == "/api/limits/v1/my/limits" }.query["ecUserId"])

        openMenu(dashboard, R.string.ebc_ip_limits_main_menu_title)
        val limits = next(dashboard, InstantPaymentsLimitsActivity::class.java)
        // Waits for the current limit so the screen has loaded before it is changed.
        shown(limits, "5.000,00")
        click(limits.findViewById<View>(R.id.selectedLimitsType))
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Finds the daily-limit entry by its string resource within the dialog's own view tree.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, limits.getString(R.string.ebc_ip_limits_select_menu_daily_limit))
        val type = limits.findViewById<TextInputWithDisclaimerCell>(R.id.selectedLimitsType)
        // frame lets the selection reach the cell before the amount is entered.
        idleUntil { frame(); type.getTextInput() == limits.getString(R.string.ebc_ip_limits_select_menu_daily_limit) }
        // Digits are set straight into the money field's edit text, as if typed.
        limits.findViewById<MoneyInputCell>(R.id.limitsAmount).inputEditText.setText("200000")
        click(limits.findViewById<View>(R.id.saveLimitButton))

        // The screen's loader shows before the bank's answer: its message follows.
        idleUntil { dialogTexts().any { "Limit je spremljen." in it } }
        // last, since more than one POST may reach this path during the test.
        val saved = bank.received.last { it.path == "/api/iplimits/v1/my/iplimits" && it.method == "POST" }.json()
        assertEquals("DNEVNI", saved.getString("tipLimita"))
        // Only digits are compared, so formatting does not matter: 2.000,00 and 2000.00 both give
        // 200000.
        assertEquals("200000", saved.getString("iznos").filter(Char::isDigit))
    }
}
