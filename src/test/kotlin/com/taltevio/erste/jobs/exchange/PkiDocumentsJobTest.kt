package com.taltevio.erste.jobs.exchange

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithMToken
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.banking.documents.DocumentsActivity
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsActivity
import com.taltevio.erste.ui.pki.PkiContractActivity
import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionFragment
import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataFragment
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A client without a certificate obtains one from the funds screen (the funds' terms accepted, her personal
 * data, the certificate's password, the contract's draft viewed and signed with the password, which lets her buy
 * funds), then opens the signed contract from banking settings' documents.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PkiDocumentsJobTest {

    @Test
    fun obtainsACertificateAndOpensItsContract() {
        val bank = StandIn.start()
        // Ana has no funds contract and no certificate yet.
        val exchange = bank.data.getJSONObject("exchange")
        exchange.getJSONObject("certificates").remove("1001")
        exchange.getJSONObject("fundContracts").remove("1001")
        installPdfViewer()
        val dashboard = loginWithMToken()

        val funds = openMenuItem(dashboard, R.string.funds, FundsActivity::class.java)
        idleUntil { funds.findViewById<View>(R.id.signContract)?.isShown == true }
        click(funds.findViewById(R.id.signContract))
        // The funds' terms, which can't be submitted until Ana accepts them.
        val termsIntent = nextIntent(funds, AcceptInvestmentFundsTermsActivity::class.java)
        val terms = Robolectric.buildActivity(AcceptInvestmentFundsTermsActivity::class.java, termsIntent).setup().get()
        idleUntil { "investment data" in terms.findViewById<TextView>(R.id.agreementText).text }
        assertFalse(terms.findViewById<View>(R.id.submitButton).isEnabled)
        click(terms.findViewById(R.id.dataCheckbox))
        click(terms.findViewById(R.id.submitButton))
        idleUntil { terms.isFinishing }
        assertTrue(bank.received.single { it.path == "/api/EAMFunds/v1/contract/pki" }.json().getBoolean("termsCheckboxIndicator"))
        shadowOf(funds).receiveResult(termsIntent, shadowOf(terms).resultCode, null)
        sheetAction(funds, funds.getString(R.string.pki_create_cert_description))
        val pkiIntent = nextIntent(funds, PkiContractActivity::class.java)
        val pki = Robolectric.buildActivity(PkiContractActivity::class.java, pkiIntent).setup().get()

        val personal = step<PkiPersonalDataFragment>(pki)
        idleUntil { "ana@example.com" in texts(personal) }
        click(personal.findViewById(R.id.agreementCheckBox))
        click(personal.findViewById(R.id.confirmButton))

        // A password the app refuses (a sequence), then the one Ana chooses, twice.
        val password = step<PkiPasswordDefinitionFragment>(pki)
        idleUntil { password.findViewById<TextView>(R.id.clientInfo).text.startsWith("Ana Horvat") }
        type(password.findViewById(R.id.passwordInput), "123456")
        assertEquals(pki.getString(R.string.pki_incorrect_password_info), password.findViewById<TextView>(R.id.errorText).text.toString())
        type(password.findViewById(R.id.passwordInput), "583914")
        type(password.findViewById(R.id.passwordRepeat), "583914")
        click(password.findViewById(R.id.disclaimerCheckbox))
        click(password.findViewById(R.id.confirmButton))

        // The issued certificate's contract, signed with its password.
        val signing = step<PkiContractSigningFragment>(pki)
        idleUntil { signing.findViewById<TextView>(R.id.clientInfo).text.startsWith("Ana Horvat") }
        clickText(signing, "Certification services contract.pdf")
        assertTrue("(Certification services contract.pdf)" in shownPdf(pki))
        type(signing.findViewById(R.id.passwordInput), "583914")
        click(signing.findViewById(R.id.agreementCheckBox))
        click(signing.findViewById(R.id.confirmButton))
        sheetAction(pki, pki.getString(R.string.pki_contract_successfully_signed))
        assertEquals(Activity.RESULT_OK, shadowOf(pki).resultCode)
        assertTrue(pki.isFinishing)
        val certificate = exchange.getJSONObject("certificates").getJSONObject("1001")
        assertEquals("Valid", certificate.getString("status"))
        assertTrue(certificate.getBoolean("contractIsSigned"))
        assertEquals("583914", certificate.getString("password"))
        assertEquals("InvestmentFunds", bank.received.single { it.path == "/api/PKI/v1/cert-contract-sign" }.headers["servicetype"])
        // With the terms accepted and the contract signed, Ana may buy funds.
        shadowOf(funds).receiveResult(pkiIntent, Activity.RESULT_OK, null)
        idleUntil { funds.findViewById<View>(R.id.purchaseAction)?.isShown == true }

        // The signed contract, from banking settings' documents, opened in the PDF viewer.
        val settings = openMenuItem(dashboard, R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.documents))
        val documents = next(settings, DocumentsActivity::class.java)
        shown(documents, documents.getString(R.string.pki_certification_services_contract))
        click(documents.findViewById(R.id.pkiCertContract))
        val pdf = shownPdf(documents)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Ana Horvat, certifikat 4A7F1001"))
        bank.stop()
    }

    /** The flow's step that [pki] shows, once its view is created. */
    private inline fun <reified F : androidx.fragment.app.Fragment> step(pki: PkiContractActivity): View {
        var fragment: F? = null
        idleUntil { fragment = pki.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null }; fragment != null }
        return fragment!!.requireView()
    }

    /** Types [password] digit by digit into the six fields of a PKI password input. */
    private fun type(input: View, password: String) {
        listOf(R.id.firstNumber, R.id.secondNumber, R.id.thirdNumber, R.id.fourthNumber, R.id.fifthNumber, R.id.sixthNumber)
            .zip(password.toList()).forEach { (id, digit) -> input.findViewById<EditText>(id).setText(digit.toString()) }
        idleUntil { true }
    }

    /** Waits for the bottom sheet that shows [text] on [activity] and presses its positive button. */
    private fun sheetAction(activity: FragmentActivity, text: String) {
        var sheet: EbcBottomSheet? = null
        idleUntil(describe = { activity.supportFragmentManager.fragments }) {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<EbcBottomSheet>()
                .firstOrNull { it.view?.let(::texts)?.contains(text) == true }
            sheet != null
        }
        click(sheet!!.requireView().findViewById(R.id.positiveButton))
        idleUntil { true }
    }
}
