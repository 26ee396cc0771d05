package com.taltevio.erste.jobs.accounts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.ui.loans.LoanListActivity
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionActivity
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.city.BranchCitySelectionActivity
import com.taltevio.erste.ui.pre_approved_loans.calculation.CreatePreApprovedLoanActivity
import com.taltevio.erste.ui.pre_approved_loans.contract.PreApprovedLoanContractActivity
import com.taltevio.erste.ui.pre_approved_loans.offer.PreApprovedLoanInformativeOfferActivity
import com.taltevio.erste.ui.shared.views.cells.EditTextCell
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * A pre-approved cash loan from the loans list's banner: amount and term, a branch, the informative offer (sent once
 * its documents are accepted), the contract (its loan agreement opened from the bank) signed with the display card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PreApprovedLoanJobTest {

    @Test
    fun calculatesChoosesBranchGetsOfferAndSignsContract() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openMenu(dashboard, R.string.loans)
        val loans = next(dashboard, LoanListActivity::class.java)
        shown(loans, "Gotovinski kredit do").let { texts -> assertTrue(texts.any { "15.000" in it }) }
        clickText(loans.window.decorView, loans.getString(R.string.apply_now))

        val loan = next(loans, CreatePreApprovedLoanActivity::class.java)
        val amount = loan.findViewById<MoneyInputCell>(R.id.amountInput)
        // More than the offer allows (its limits shown): the app asks the bank nothing for it.
        shown(loan, "15.000,00")
        // The offer's own calculation (its fee at the full amount) is shown before the client changes it.
        shown(loan, "150,00 EUR")
        amount.inputEditText.setText("2000000")
        amount.inputEditText.setText("500000")
        loan.findViewById<TextInputWithDisclaimerCell>(R.id.deadlineInput).setTextInput("36")
        idleUntil { bank.calls("KZAH_UgovaranjeKoraci_2").any { it.xml("L_ROK_501") == "36" } }

        click(loan.findViewById<View>(R.id.branchLayout))
        val cities = next(loan, BranchCitySelectionActivity::class.java)
        clickRow(cities, "Rijeka")
        val branches = next(cities, BranchSelectionActivity::class.java)
        clickRow(branches, "Poslovnica Korzo")
        passResult(branches, cities)
        passResult(cities, loan)
        shown(loan, "Poslovnica Korzo")

        click(loan.findViewById<View>(R.id.createInformativeOffer))
        val offer = next(loan, PreApprovedLoanInformativeOfferActivity::class.java)
        shown(offer, "5000,00 EUR")
        val request = bank.calls("KZAH_UgovaranjeKoraci_2").last()
        assertEquals("2", request.xml("SCREEN_STEP"))
        assertEquals("201", request.xml("L_POSLOVNICA_ID_501"))
        assertTrue(bank.calls("KZAH_UgovaranjeKoraci_2").none { it.xml("L_IZNOS_501")!!.startsWith("20") })

        // The offer is sent once its documents are accepted.
        val submit = offer.findViewById<View>(R.id.submitRequest)
        assertFalse(submit.isEnabled)
        click(offer.findViewById(R.id.documentsAccepted))
        assertTrue(submit.isEnabled)
        click(submit)

        // The contract's loan agreement opens in the app's web view, which its client fetches from the bank's host.
        val contract = next(offer, PreApprovedLoanContractActivity::class.java)
        click(contract.findViewById(R.id.loanAgreement))
        val page = next(contract, WebViewActivity::class.java)
        val web = views(page.window.decorView).filterIsInstance<WebView>().single()
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("${EbcApplication.preferences().environmentUrl}/loan/documents?dok_tip=1"))
        assertTrue(shadowOf(web).webViewClient.shouldInterceptRequest(web, url).data.readBytes().decodeToString().startsWith("%PDF"))

        // Signed with the display card's response: the bank's message is shown.
        contract.findViewById<EditTextCell>(R.id.challengeResponse).setValue("87654321")
        click(contract.findViewById(R.id.termsAccepted))
        assertTrue(contract.findViewById<View>(R.id.submitRequest).isEnabled)
        click(contract.findViewById(R.id.submitRequest))
        dialogShowing("Ugovor je potpisan.")
        assertEquals("4", bank.calls("KZAH_UgovaranjeKoraci_2").last().xml("SCREEN_STEP"))
    }

    /** Hands the result that [from] finished with to [to], which started it for a result, as Android does. */
    private fun passResult(from: Activity, to: Activity) {
        idleUntil { from.isFinishing }
        val started = shadowOf(to).nextStartedActivityForResult ?: error("no screen started for a result")
        shadowOf(to).receiveResult(started.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent ?: Intent())
    }
}
