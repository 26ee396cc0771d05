/*
 * Walks a corporate client's and a retail client's payment templates through the list,
 * new-template, details, preview and payment screens, against a bank StandIn starts for each test.
 * Most screens are built by hand from the intent their caller started, then unwound in reverse:
 * each one finishes and `returnResult` hands it back to its starter, down to the list. The bank's
 * calls (M_0442, M_0441, M_0409, and JSON requests in `received`) show what the app sent at each
 * step, and `bank.data` shows what the bank kept. `submit` adds a second of main-looper time after
 * each button tap, and each test ends by stopping the session and the bank.
 */
package com.taltevio.erste.jobs.payments

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.accounts.calls
import com.taltevio.erste.jobs.accounts.clickRow
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.corporate.log
import com.taltevio.erste.jobs.corporate.openOrders
import com.taltevio.erste.jobs.corporate.returnResult
import com.taltevio.erste.jobs.corporate.typeIban
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.jobs.services.login
import com.taltevio.erste.jobs.services.shownText
import com.taltevio.erste.jobs.services.tapText
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsActivity
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.views.cells.TextPickableCell
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity
import com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsActivity
import com.taltevio.erste.ui.templates.list.TemplateListActivity
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionActivity
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity
import com.taltevio.erste.ui.templates.newtemplate.sepa.SepaNewTemplateActivity
import com.taltevio.erste.ui.templates.retail.HubTemplatePreviewActivity
import com.taltevio.erste.ui.templates.retail.NewHubTemplateActivity
import com.taltevio.smartbanking.custom.AccountListActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import hr.taltevio.data.presenters.PresenterView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.bank.StandInBank
import java.time.Duration

/**
 * A corporate client's payment templates from the dashboard's menu: the bank's national templates listed, a new
 * one created (first without a name) with the recipient's model and reference, confirmed and kept by the bank, then
 * listed, viewed, edited and copied into a new payment, which keeps the model and reference.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TemplatesJobTest {

    /**
     * Follows one template's whole life: refused without a name, checked by M_0442, saved, edited
     * in place, and copied into a payment that M_0409 checks.
     */
    @Test
    fun createsATemplateThatTheListThenShowsEditsAndPays() {
        val bank = StandIn.start()
        val dashboard = login(bank, "firma.doo")
        tapText(dashboard, dashboard.getString(R.string.more_info))
        tapText(dashboard, dashboard.getString(R.string.payment_templates))
        // The controller is kept so the list can be paused while the form is on top and resumed
        // after it.
        val listScreen = Robolectric.buildActivity(TemplateListActivity::class.java, nextIntent(dashboard, TemplateListActivity::class.java)).setup()
        val list = listScreen.get()
        // Najam is a national template the bank already holds, listed before anything is added.
        shownText(list, "Najam")

        shadowOf(list).clickMenuItem(R.id.add)
        val formIntent = nextIntent(list, NationalNewTemplateActivity::class.java)
        // Pausing the list mirrors it going to the background under the form.
        listScreen.pause()
        val form = Robolectric.buildActivity(NationalNewTemplateActivity::class.java, formIntent).setup().get()
        // A new national template starts with model 00.
        assertEquals("00", form.findViewById<TextPickableCell>(R.id.demandModel).value)
        typeIban(form.findViewById(R.id.recipientIban), "HR1210010051863000160")
        val creditor = form.findViewById<TextInputWithDisclaimerCell>(R.id.realCreditor)
        // The bank names the recipient from the IBAN. Each poll also calls frame(), and on timeout
        // the bank's log goes into the failure message.
        idleUntil(describe = { "to name the recipient: ${bank.log()}" }) { frame(); creditor.getTextInput() == "Hrvatska narodna banka" }
        form.findViewById<TextInputWithDisclaimerCell>(R.id.demandReferenceNumber).setTextInput("2026-12")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Zakup skladista")
        // The name is left empty on purpose.
        submit(form)
        // No name: the app refuses the template itself.
        dialogShowing(form.getString(R.string.fill_in_required))
        answerDialog()

        form.findViewById<TextInputWithDisclaimerCell>(R.id.templateName).setTextInput("Skladiste")
        submit(form)
        // Submitting sends M_0442 and opens the details screen; the bank's data is read only after
        // that screen's own submit.
        val detailsIntent = nextIntent(form, NationalTemplateDetailsActivity::class.java)
        val checked = bank.calls("M_0442").last()
        // The name goes as OPITEM, the default model as MODEL2 and the reference as POZBR2.
        assertEquals(listOf("Skladiste", "00", "2026-12"), listOf("OPITEM", "MODEL2", "POZBR2").map { checked.xml(it) })
        val details = Robolectric.buildActivity(NationalTemplateDetailsActivity::class.java, detailsIntent).setup().get()
        shownText(details, "Zakup skladista")
        click(details.findViewById(R.id.submit_button))
        dialogShowing("Predložak je spremljen.")
        answerDialog()
        // Unwinding happens in reverse: first details, then the form. Each one is finished and its
        // result handed to the screen that started it before the list resumes.
        idleUntil { details.isFinishing }
        returnResult(form, detailsIntent, details)
        idleUntil { form.isFinishing }
        returnResult(list, formIntent, form)
        listScreen.resume()

        // kept is a reference into the bank's live data, so the later check of the edit passes
        // only if the bank changes this entry rather than adding another.
        val kept = bank.data.getJSONObject("payments").getJSONArray("templates").let { it.getJSONObject(it.length() - 1) }
        assertEquals("Skladiste", kept.getString("OPITEM"))
        // The IBAN is kept without spaces.
        assertEquals("HR1210010051863000160", kept.getString("POTIBN"))
        clickRow(list, "Skladiste")
        val previewIntent = nextIntent(list, NationalTemplateDetailsActivity::class.java)
        val preview = Robolectric.buildActivity(NationalTemplateDetailsActivity::class.java, previewIntent).setup().get()
        shownText(preview, "Zakup skladista")
        // Edited, it keeps its model and reference.
        shadowOf(preview).clickMenuItem(NationalTemplateDetailsActivity.EDIT_TEMPLATE)
        val editIntent = nextIntent(preview, NationalNewTemplateActivity::class.java)
        val edit = Robolectric.buildActivity(NationalNewTemplateActivity::class.java, editIntent).setup().get()
        edit.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Zakup skladista 2027")
        submit(edit)
        // Submitting the edit also opens a details screen, and that screen's own submit makes the
        // bank change the template.
        val editedIntent = nextIntent(edit, NationalTemplateDetailsActivity::class.java)
        val edited = Robolectric.buildActivity(NationalTemplateDetailsActivity::class.java, editedIntent).setup().get()
        click(edited.findViewById(R.id.submit_button))
        dialogShowing("Predložak je izmijenjen.")
        answerDialog()
        idleUntil { edited.isFinishing }
        // Three screens now stand over the list (edit details, edit form and preview), unwound in
        // that order.
        returnResult(edit, editedIntent, edited)
        idleUntil { edit.isFinishing }
        returnResult(preview, editIntent, edit)
        idleUntil { preview.isFinishing }
        returnResult(list, previewIntent, preview)
        // Here the description is read as OPISNO, while the name was read as OPITEM above.
        assertEquals(listOf("Zakup skladista 2027", "00", "2026-12"), listOf("OPISNO", "MODEL2", "POZBR2").map { kept.getString(it) })

        // Copied into a new payment, the template fills the national payment form, which the bank then accepts.
        clickRow(list, "Skladiste")
        val copy = next(list, NationalTemplateDetailsActivity::class.java)
        shownText(copy, "Zakup skladista 2027")
        // The details screen's new-payment item opens the corporate payment form filled from the
        // template.
        shadowOf(copy).clickMenuItem(NationalTemplateDetailsActivity.NEW_PAYMENT_ORDER)
        val payment = next(copy, CreatePaymentActivity::class.java)
        // The form shows the model as HR00, while the bank keeps 00.
        listOf("Zakup skladista 2027", "HR00", "2026-12").forEach { shownText(payment, it) }
        // Only the amount is typed; everything else comes from the template.
        payment.window.decorView.findViewById<MoneyInputCell>(R.id.amount).inputEditText.setText("15000")
        click(payment.window.decorView.findViewById(R.id.submitButton))
        // Reaching the confirmation screen is enough, since the payment itself is not signed here.
        nextIntent(payment, NationalConfirmPaymentActivity::class.java)
        // The payment's M_0409 carries the template's model and reference unchanged.
        assertEquals(listOf("00", "2026-12"), listOf("MODEL2", "POZBR2").map { bank.calls("M_0409").last().xml(it) })
        // The session handler outlives the test, so the session is ended along with the bank.
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    /**
     * A retail client saves an executed payment as a template through M_0441 and then finds it in
     * the payment form's template picker.
     */
    @Test
    fun savesARetailPaymentAsATemplateThatThePickerThenLists() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openOrders(dashboard, R.string.executed)
        // The executed payment of 45,90 is the row picked.
        clickRow(dashboard, "45,90")
        val details = next(dashboard, RetailPaymentDetailsActivity::class.java)
        // The toolbar's create-template action is invoked directly through its menu.
        details.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.createNewTemplate, 0)
        val formIntent = nextIntent(details, NewHubTemplateActivity::class.java)
        val form = Robolectric.buildActivity(NewHubTemplateActivity::class.java, formIntent).setup().get()
        submit(form)
        // No name: the form refuses the template itself.
        dialogShowing(form.getString(R.string.fill_in_required))
        answerDialog()

        // The name field is found as the PresenterView whose texts include the name label, and its
        // input view is set as an EditText.
        views(form.findViewById(R.id.content)).filterIsInstance<PresenterView>()
            .first { form.getString(R.string.name) in texts(it) }.let { (it.inputView as EditText).setText("Struja studeni") }
        submit(form)
        val previewIntent = nextIntent(form, HubTemplatePreviewActivity::class.java)
        val checked = bank.calls("M_0441").last()
        // The IBAN and amount come from the executed payment; only the name was typed.
        assertEquals(listOf("Struja studeni", "HR1210010051863000160", "45,90"), listOf("OPITEM", "POTIBN", "DUGIZN").map { checked.xml(it) })
        val preview = Robolectric.buildActivity(HubTemplatePreviewActivity::class.java, previewIntent).setup().get()
        // The preview shows the description taken over from the executed payment.
        shownText(preview, "Račun za struju")
        submit(preview)
        // On timeout, the bank's log goes into the failure message.
        idleUntil(describe = { bank.log() }) { preview.isFinishing }
        returnResult(form, previewIntent, preview)
        idleUntil { form.isFinishing }
        returnResult(details, formIntent, form)
        idleUntil { details.isFinishing }

        val kept = bank.data.getJSONObject("payments").getJSONArray("templates").let { it.getJSONObject(it.length() - 1) }
        // The bank keeps the template under client 1001, with the typed name and the payment's
        // IBAN and amount.
        assertEquals(listOf("1001", "Struja studeni", "HR1210010051863000160", "45,90"), listOf("client", "OPITEM", "POTIBN", "DUGIZN").map { kept.getString(it) })
        // The retail payment form's template picker lists it.
        clickText(dashboard.window.decorView, dashboard.getString(R.string.new_payment))
        val create = next(dashboard, CreateRetailPaymentActivity::class.java)
        click(create.findViewById(R.id.templates))
        // The picker opened from the form must list the new template.
        shownText(next(create, NationalTemplateSelectionActivity::class.java), "Struja studeni")
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    /**
     * A cross-border template created from the list's second tab, paid from the client's second current account, kept
     * by the bank, then edited while the country list fails to load: the edit is checked as one, with no country code.
     */
    @Test
    fun editsACrossBorderTemplate() {
        val bank = StandIn.start()
        // The extra account goes into the second client's data before login, so the app loads it
        // with the others.
        bank.data.getJSONArray("clients").getJSONObject(1).getJSONArray("accounts").put(JSONObject("""{"number": "1100055555",
            "iban": "HR2123600001100055555", "type": "current", "name": "Drugi poslovni račun", "currency": "EUR", "balance": "500.00", "available": "500.00"}"""))
        val dashboard = login(bank, "firma.doo")
        tapText(dashboard, dashboard.getString(R.string.more_info))
        tapText(dashboard, dashboard.getString(R.string.payment_templates))
        val list = next(dashboard, TemplateListActivity::class.java)
        // The cross-border tab must be chosen first, so that add opens the SEPA form rather than
        // the national one.
        clickText(list.window.decorView, list.getString(R.string.ebc_payment_title_crossborder))
        shadowOf(list).clickMenuItem(R.id.add)
        val formIntent = nextIntent(list, SepaNewTemplateActivity::class.java)
        val form = Robolectric.buildActivity(SepaNewTemplateActivity::class.java, formIntent).setup().get()
        form.findViewById<TextInputWithDisclaimerCell>(R.id.templateName).setTextInput("Dobavljac")
        typeIban(form.findViewById(R.id.iban), "DE89370400440532013000")
        // Pairs of field id and text fill the recipient's data and the description.
        listOf(R.id.recipientName to "Beispiel GmbH", R.id.recipientAddress to "Hauptstrasse 5", R.id.recipientCity to "Berlin",
            R.id.recipientCountry to "Njemačka", R.id.description to "Najam opreme")
            .forEach { (id, text) -> form.findViewById<TextInputWithDisclaimerCell>(id).setTextInput(text) }
        click(form.findViewById(R.id.debitAccount))
        val accountsIntent = nextIntent(form, AccountListActivity::class.java)
        val accounts = Robolectric.buildActivity(AccountListActivity::class.java, accountsIntent).setup().get()
        // The added account is picked as the payer.
        clickRow(accounts, "Drugi poslovni račun")
        returnResult(form, accountsIntent, accounts)
        // This form's button has the id submit, not submit_button.
        submit(form, R.id.submit)
        val detailsIntent = nextIntent(form, SepaTemplateDetailsActivity::class.java)
        // The new template's JSON request names the payer's account by its number, 1100055555 read
        // as a long, and not by its IBAN.
        val created = bank.received.last { it.path.endsWith("IntPaymentOrderTemplateRequest") }.json()
        assertEquals(1100055555L, created.getJSONArray("paymentCover").getJSONObject(0).getLong("payerCoverAccountNumber"))
        val details = Robolectric.buildActivity(SepaTemplateDetailsActivity::class.java, detailsIntent).setup().get()
        click(details.findViewById(R.id.submit))
        dialogShowing("Predložak je spremljen.")
        answerDialog()
        idleUntil { details.isFinishing }
        returnResult(form, detailsIntent, details)
        idleUntil { form.isFinishing }
        returnResult(list, formIntent, form)

        clickRow(list, "Dobavljac")
        val preview = next(list, SepaTemplateDetailsActivity::class.java)
        // From here on the bank fails the country-list call with status 500, so the edit form gets
        // no country list.
        bank.soap("M_DohvatiDrzaveiPozivneBrojeve") { StandInBank.xml("", 500) }
        shadowOf(preview).clickMenuItem(SepaTemplateDetailsActivity.EDIT_TEMPLATE)
        val edit = next(preview, SepaNewTemplateActivity::class.java)
        edit.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Najam opreme 2027")
        submit(edit, R.id.submit)
        nextIntent(edit, SepaTemplateDetailsActivity::class.java)
        // The last IntPaymentOrderTemplateRequest is the edit's.
        val checked = bank.received.last { it.path.endsWith("IntPaymentOrderTemplateRequest") }.json()
        val kept = bank.data.getJSONObject("payments").getJSONArray("sepaTemplates").getJSONObject(0)
        // checked.get returns the parsed JSON values. templateId and receipentCountryCode must
        // therefore come back as integers equal to the kept id and to 0, and action as the string
        // P.
        assertEquals(listOf("P", kept.getInt("templateId"), 0), listOf("action", "templateId", "receipentCountryCode").map { checked.get(it) })
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    /** Taps the form's submit button, which acts once its press animation has played. */
    private fun submit(form: Activity, button: Int = R.id.submit_button) {
        click(form.findViewById(button))
        // Advances the main looper's clock by one second and runs whatever falls due, so the
        // button's delayed action has happened by the time submit returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
