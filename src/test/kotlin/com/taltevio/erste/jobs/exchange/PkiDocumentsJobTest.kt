package com.taltevio.erste.jobs.exchange

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.accounts.shown
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.openMenuItem
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.banking.documents.DocumentsActivity
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.funds.FundsActivity
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.token.BankingTokenLoginActivity
import com.taltevio.erste.ui.pki.PkiContractActivity
import com.taltevio.erste.ui.pki.steps.contractsigning.PkiContractSigningFragment
import com.taltevio.erste.ui.pki.steps.password.PkiPasswordDefinitionFragment
import com.taltevio.erste.ui.pki.steps.personaldata.PkiPersonalDataFragment
import com.taltevio.erste.ui.shared.utils.bottomsheet.EbcBottomSheet
import com.taltevio.smartbanking.handlers.login.LoginMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 42: a client without a certificate obtains one from the funds screen (her personal data, the certificate's
 * password, the contract signed with it), then opens the signed contract from banking settings' documents.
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
        // The phone's PDF viewer, which the host has.
        val viewer = ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(viewer)
            addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // Buying funds is closed to a display-card login: Ana logs in with her mToken.
        TokenDouble.instance.addToken("tk-3456789", "9999993456789", "Stari mobitel", "2580")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        EbcApplication.preferences().setPreferredLoginMethod(LoginMethod.MOBILE_TOKEN)
        click(home.findViewById(R.id.bankingLoginButton))
        val login = next(home, BankingTokenLoginActivity::class.java)
        login.findViewById<PinView>(R.id.pinView).editText.setText("2580")
        val dashboard = finishLogin(login)

        val funds = openMenuItem(dashboard, R.string.funds, FundsActivity::class.java)
        idleUntil { funds.findViewById<View>(R.id.signContract)?.isShown == true }
        click(funds.findViewById(R.id.signContract))
        // The funds terms are job 41's screen; Ana accepts them there and it returns OK.
        val terms = nextIntent(funds, AcceptInvestmentFundsTermsActivity::class.java)
        shadowOf(funds).receiveResult(terms, Activity.RESULT_OK, null)
        sheetAction(funds, funds.getString(R.string.pki_create_cert_description))
        val pki = next(funds, PkiContractActivity::class.java)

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

        // The signed contract, from banking settings' documents, opened in the PDF viewer.
        val settings = openMenuItem(dashboard, R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.documents))
        val documents = next(settings, DocumentsActivity::class.java)
        shown(documents, documents.getString(R.string.pki_certification_services_contract))
        click(documents.findViewById(R.id.pkiCertContract))
        var view: Intent? = null
        idleUntil { view = shadowOf(documents).nextStartedActivity; view?.action == Intent.ACTION_VIEW }
        val pdf = documents.contentResolver.openInputStream(view!!.data!!)!!.use { it.readBytes().toString(Charsets.ISO_8859_1) }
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
