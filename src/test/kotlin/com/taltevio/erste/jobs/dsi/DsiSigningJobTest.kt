/*
 * Opens a contract's details from the signing inbox, then its signing screen, where the agreement
 * is refused until both documents are read. The signing screen starts each document screen for a
 * result. The test builds that screen from the intent, waits for the bank's PDF in the app's
 * files, sends the result back and closes it, and only then does the signing screen count the
 * document as read. After the agreement, a wrong password is refused and clears the fields, while
 * the right one leads to the success screen and a signed contract in the bank's data.
 */
package com.taltevio.erste.jobs.dsi

import android.content.Intent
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
import com.taltevio.erste.jobs.forgetFileProviderRoots
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.token.TokenJobs
import com.taltevio.erste.ui.dsi.details.DsiContractDetailsActivity
import com.taltevio.erste.ui.dsi.files.document.DsiDocumentDetailsActivity
import com.taltevio.erste.ui.dsi.signings.DsiSigningsSuccessInfoActivity
import com.taltevio.erste.ui.dsi.signings.contractsignings.DsiSigningsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** From the inbox, a contract's details, then its signing: its documents read, and the certificate's password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DsiSigningJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * One bank per test instance, stopped after each test.
     */
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun reviewsAContractAndSignsItsDocuments() {
        val list = openInbox().get()
        compose.awaitText("Savings account contract")
        compose.onNodeWithText("Savings account contract").performClick()

        val details = next(list, DsiContractDetailsActivity::class.java)
        compose.awaitText("General terms")
        compose.onNodeWithText(details.getString(R.string.pki_contract_details_signing_button)).performClick()
        val signing = next(details, DsiSigningsActivity::class.java)
        idleUntil { signing.findViewById<TextView>(R.id.email).text.toString() == "ana@example.com" }

        // General terms must be read: until the client has read the documents, the app takes no agreement.
        val documents = signing.findViewById<View>(R.id.documentsContainer)
        // Before any document is opened, at least one document is listed as unread.
        assertTrue(signing.getString(R.string.pki_document_unread) in texts(documents))
        // Ticking the agreement at this point only brings up the disclaimer dialog awaited next.
        signing.findViewById<View>(R.id.agreementCheckBox).performClick()
        TokenJobs.awaitDialog(signing.getString(R.string.pki_document_is_readed_disclaimer_info_alert))
        answerDialog()

        // Each document: the bank's PDF, kept in the app's files; coming back, the signing screen counts it read.
        for ((id, title) in listOf("D-9101-1" to "Savings account contract", "D-9101-2" to "General terms")) {
            clickText(documents, title)
            // Clicking the title starts the document screen for a result; Robolectric records that
            // start without running the screen.
            val opened = shadowOf(signing).nextStartedActivityForResult
            val screen = Robolectric.buildActivity(DsiDocumentDetailsActivity::class.java, opened.intent).setup()
            // Both documents are written to this one file, so the wait checks for this title's
            // text and not just for the file.
            val pdf = File(signing.filesDir, "myfolder/dsi/pdffiles/contract_dsi.pdf")
            idleUntil { pdf.exists() && "($title)" in pdf.readText() }
            // Each document is fetched by its own id under signing 9101.
            assertTrue(bank.received.any { it.path.endsWith("/signings/9101/documents/$id") })
            // Only the first document is also sent by email.
            if (id == "D-9101-1") {
                // Sent by email: the document is fetched again and handed to an email app.
                forgetFileProviderRoots()
                compose.onNodeWithContentDescription("menu").performClick()
                compose.onNodeWithText(signing.getString(R.string.document_details_send_document_via_email)).performClick()
                idleUntil { shadowOf(screen.get()).nextStartedActivity?.action == Intent.ACTION_CHOOSER }
            }
            // Leaving the document screen sets the result that is then handed to the signing
            // screen.
            screen.get().onBackPressedDispatcher.onBackPressed()
            shadowOf(signing).receiveResult(opened.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
            // Each document screen is closed before the next one is built.
            screen.pause().stop().destroy()
        }
        // Both documents now show as read, so the count of read labels reaches 2.
        idleUntil { texts(documents).count { it == signing.getString(R.string.pki_document_read) } == 2 }
        signing.findViewById<View>(R.id.agreementCheckBox).performClick()

        // A wrong password: the bank refuses it, the app says so and clears the field.
        type(signing, "583915")
        // 583915 differs from the accepted 583914 only in its last digit.
        click(signing.findViewById(R.id.confirmButton))
        TokenJobs.awaitDialog(signing.getString(R.string.pki_wrong_password_alert_title))
        answerDialog()
        // The refusal leaves the first digit field empty.
        assertEquals("", signing.findViewById<EditText>(R.id.firstNumber).text.toString())

        type(signing, "583914")
        click(signing.findViewById(R.id.confirmButton))
        // Waits up to 15 seconds for the intent that opens the success screen.
        nextIntent(signing, DsiSigningsSuccessInfoActivity::class.java, millis = 15_000)
        val contract = bank.data.getJSONObject("services").getJSONObject("dsi").getJSONObject("contracts").getJSONArray("1001").getJSONObject(0)
        // After signing, the contract holds status 8 and its first document is marked signed.
        assertEquals(8, contract.getInt("status"))
        assertTrue(contract.getJSONArray("documents").getJSONObject(0).getBoolean("isSigned"))
    }

    /**
     * Types one digit into each of the six fields. zip stops at the shorter list, so a shorter
     * password leaves the last fields untouched and extra digits are dropped.
     */
    private fun type(signing: DsiSigningsActivity, password: String) {
        listOf(R.id.firstNumber, R.id.secondNumber, R.id.thirdNumber, R.id.fourthNumber, R.id.fifthNumber, R.id.sixthNumber)
            .zip(password.toList()).forEach { (id, digit) -> signing.findViewById<EditText>(id).setText(digit.toString()) }
        // Returns only once the confirm button is enabled, which a full six-digit entry is
        // expected to bring about.
        idleUntil { signing.findViewById<View>(R.id.confirmButton).isEnabled }
    }
}
