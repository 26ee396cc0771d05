package com.taltevio.erste.jobs.dsi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.forgetFileProviderRoots
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.files.fina.DsiFinaDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity
import com.taltevio.erste.ui.dsi.signings.nocertificate.DsiNoCertificateInfoActivity
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordDefinitionActivity
import com.taltevio.erste.ui.dsi.signings.password.DsiPasswordInputView
import com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File

/**
 * The client revokes its certificate (a forgotten password), then, told on a contract that it has none, gets a
 * new one: its personal data and FINA documents, a password of its own, and the signing screen with the new
 * certificate, whose PKI contract it reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DsiCertificateJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val bank = StandIn.start()
    private val certificate get() = bank.data.getJSONObject("services").getJSONObject("dsi").getJSONObject("certificates").getJSONObject("1001")

    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stop() {
        // The Compose screens end as Android ends them, and the main looper runs what they left: the no-certificate
        // screen's endless animation always has a frame posted by Compose's process-wide main dispatcher, and
        // Robolectric drops the posted message at the test's end, leaving the dispatcher waiting for it in later tests.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        bank.stop()
    }

    @Test
    fun getsANewCertificate() {
        // The forgotten password: the app revokes the certificate and offers a new one.
        val list = openInbox().also { screens += it }.get()
        compose.awaitText("Savings account contract")
        // The SIGN action follows the certificate status the inbox asks for on opening and on resuming.
        idleUntil { bank.received.count { it.path.endsWith("/pki/certificates/status") } >= 2 }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(list.getString(R.string.sign), ignoreCase = true).performClick()
        val signing = open(list, DsiSigningsActivity::class.java)
        idleUntil { signing.findViewById<TextView>(R.id.email).text.toString() == "ana@example.com" }
        click(signing.findViewById(R.id.forgotPassword))
        assertTrue(signing.getString(R.string.pki_request_new_certificate_alert_title) in dialogTexts())
        answerDialog()
        nextIntent(signing, DsiPersonalDataActivity::class.java)
        assertTrue(bank.received.any { it.method == "DELETE" && it.path.endsWith("/pki/certificates") })
        assertEquals("NoCertificate", certificate.getString("status"))

        // The contract's signing tells the client it has no certificate.
        compose.onNodeWithText("Savings account contract").performClick()
        val details = open(list, DsiContractDetailsActivity::class.java)
        compose.awaitText(details.getString(R.string.pki_contract_details_signing_button))
        compose.onNodeWithText(details.getString(R.string.pki_contract_details_signing_button)).performClick()
        compose.awaitText(details.getString(R.string.pki_certificate_status_no_certificate))
        compose.onNodeWithText(details.getString(R.string.ok), ignoreCase = true).performClick()
        val info = open(details, DsiNoCertificateInfoActivity::class.java)
        compose.awaitText(info.getString(R.string.pki_fina_create_certificate_info_text))
        compose.onNodeWithText(info.getString(R.string.ok), ignoreCase = true).performClick()

        // Personal data from the bank, with the FINA documents to read.
        val personal = open(info, DsiPersonalDataActivity::class.java)
        idleUntil { "Ana Horvat" in texts(personal.findViewById(R.id.nameAndSurname)) }
        assertTrue("Ilica 1, 10000 Zagreb" in texts(personal.findViewById(R.id.address)))
        clickText(personal.findViewById(R.id.documentsContainer), "Certificate user agreement")
        val document = open(personal, DsiDocumentDetailsActivity::class.java)
        val pdf = File(document.filesDir, "myfolder/dsi/pdffiles/contract_dsi.pdf")
        idleUntil { pdf.length() > 0 }
        assertTrue("(Certificate user agreement)" in pdf.readText())
        // Sent by email, then saved: each time the document is fetched again and handed to an email app, then to a folder.
        forgetFileProviderRoots()
        for ((item, started) in listOf(R.string.document_details_send_document_via_email to Intent.ACTION_CHOOSER, R.string.document_details_save_document to Intent.ACTION_OPEN_DOCUMENT_TREE)) {
            compose.onNodeWithContentDescription("menu").performClick()
            compose.onNodeWithText(document.getString(item)).performClick()
            idleUntil { shadowOf(document).nextStartedActivity?.action == started }
        }
        document.onBackPressedDispatcher.onBackPressed()
        click(personal.findViewById(R.id.agreementCheckBox))
        idleUntil { personal.findViewById<View>(R.id.confirmButton).isEnabled }
        click(personal.findViewById(R.id.confirmButton))

        // The password: a plain sequence is refused by the app, then the client's own is given twice.
        val password = open(personal, DsiPasswordDefinitionActivity::class.java)
        type(password.findViewById(R.id.passwordInput), "123456")
        val error = password.findViewById<TextView>(R.id.errorText)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals(password.getString(R.string.pki_incorrect_password_info), error.text.toString())
        type(password.findViewById(R.id.passwordInput), "583914")
        type(password.findViewById(R.id.passwordRepeat), "583914")
        click(password.findViewById(R.id.disclaimerCheckbox))
        idleUntil { password.findViewById<View>(R.id.confirmButton).isEnabled }
        click(password.findViewById(R.id.confirmButton))

        // Issued: the signing screen shows the new certificate and its PKI contract, which the client reads.
        val issued = open(password, DsiSigningsActivity::class.java)
        assertTrue(bank.received.any { it.method == "POST" && it.path.endsWith("/pki/certificates") && it.json().getString("fiscalNumber") == "12345678903" })
        assertTrue(bank.received.any { it.method == "POST" && it.path.endsWith("/pki/certificates/issue") })
        assertEquals("NoPkiContract", certificate.getString("status"))
        assertEquals("583914", certificate.getString("password"))
        idleUntil { issued.findViewById<TextView>(R.id.clientInfo).text.startsWith("CN=Ana Horvat") }
        val contract = issued.findViewById<View>(R.id.finaDocumentsContainer)
        assertTrue(issued.getString(R.string.pki_document_unread) in texts(contract))
        clickText(contract, issued.getString(R.string.pki_certification_services_contract))
        val forResult = shadowOf(issued).nextStartedActivityForResult
        val fina = Robolectric.buildActivity(DsiFinaDocumentDetailsActivity::class.java, forResult.intent).setup().also { screens += it }.get()
        // The bank's draft of the contract, shown (kept in the app's files) before the client leaves it.
        idleUntil { pdf.exists() && "(PKI contract draft 1001)" in pdf.readText() }
        fina.onBackPressedDispatcher.onBackPressed()
        shadowOf(issued).receiveResult(forResult.intent, shadowOf(fina).resultCode, shadowOf(fina).resultIntent)
        idleUntil { issued.getString(R.string.pki_document_read) in texts(issued.findViewById(R.id.finaDocumentsContainer)) }
    }

    private fun <T : Activity> open(from: Activity, screen: Class<T>): T =
        Robolectric.buildActivity(screen, nextIntent(from, screen)).setup().also { screens += it }.get()

    private fun type(input: DsiPasswordInputView, password: String) =
        listOf(R.id.firstNumber, R.id.secondNumber, R.id.thirdNumber, R.id.fourthNumber, R.id.fifthNumber, R.id.sixthNumber)
            .zip(password.toList()).forEach { (id, digit) -> input.findViewById<EditText>(id).setText(digit.toString()) }
}
