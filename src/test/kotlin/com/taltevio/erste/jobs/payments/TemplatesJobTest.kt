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
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.retail.create.CreateRetailPaymentActivity
import com.taltevio.erste.ui.payments.retail.details.RetailPaymentDetailsActivity
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity
import com.taltevio.erste.ui.templates.list.TemplateListActivity
import com.taltevio.erste.ui.templates.list.national.selection.NationalTemplateSelectionActivity
import com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity
import com.taltevio.erste.ui.templates.retail.HubTemplatePreviewActivity
import com.taltevio.erste.ui.templates.retail.NewHubTemplateActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import hr.taltevio.data.presenters.PresenterView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 36: a corporate client's payment templates from the dashboard's menu: the bank's national templates listed, a new
 * one created (first without a name), confirmed and kept by the bank, then listed, viewed and copied into a new payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TemplatesJobTest {

    @Test
    fun createsATemplateThatTheListThenShows() {
        val bank = StandIn.start()
        val dashboard = login(bank, "firma.doo")
        tapText(dashboard, dashboard.getString(R.string.more_info))
        tapText(dashboard, dashboard.getString(R.string.payment_templates))
        val listScreen = Robolectric.buildActivity(TemplateListActivity::class.java, nextIntent(dashboard, TemplateListActivity::class.java)).setup()
        val list = listScreen.get()
        shownText(list, "Najam")

        shadowOf(list).clickMenuItem(R.id.add)
        val formIntent = nextIntent(list, NationalNewTemplateActivity::class.java)
        listScreen.pause()
        val form = Robolectric.buildActivity(NationalNewTemplateActivity::class.java, formIntent).setup().get()
        typeIban(form.findViewById(R.id.recipientIban), "HR1210010051863000160")
        val creditor = form.findViewById<TextInputWithDisclaimerCell>(R.id.realCreditor)
        idleUntil(describe = { "to name the recipient: ${bank.log()}" }) { frame(); creditor.getTextInput() == "Hrvatska narodna banka" }
        form.findViewById<TextInputWithDisclaimerCell>(R.id.demandReferenceNumber).setTextInput("2026-12")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Zakup skladista")
        submit(form)
        // No name: the app refuses the template itself.
        dialogShowing(form.getString(R.string.fill_in_required))
        answerDialog()

        form.findViewById<TextInputWithDisclaimerCell>(R.id.templateName).setTextInput("Skladiste")
        submit(form)
        val detailsIntent = nextIntent(form, NationalTemplateDetailsActivity::class.java)
        assertEquals("Skladiste", bank.calls("M_0442").last().xml("OPITEM"))
        val details = Robolectric.buildActivity(NationalTemplateDetailsActivity::class.java, detailsIntent).setup().get()
        shownText(details, "Zakup skladista")
        click(details.findViewById(R.id.submit_button))
        dialogShowing("Predložak je spremljen.")
        answerDialog()
        idleUntil { details.isFinishing }
        returnResult(form, detailsIntent, details)
        idleUntil { form.isFinishing }
        returnResult(list, formIntent, form)
        listScreen.resume()

        val kept = bank.data.getJSONObject("payments").getJSONArray("templates").let { it.getJSONObject(it.length() - 1) }
        assertEquals("Skladiste", kept.getString("OPITEM"))
        assertEquals("HR1210010051863000160", kept.getString("POTIBN"))
        clickRow(list, "Skladiste")
        val preview = next(list, NationalTemplateDetailsActivity::class.java)
        shownText(preview, "Zakup skladista")
        // Copied into a new payment, the template fills the national payment form.
        shadowOf(preview).clickMenuItem(NationalTemplateDetailsActivity.NEW_PAYMENT_ORDER)
        shownText(next(preview, CreatePaymentActivity::class.java), "Zakup skladista")
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    @Test
    fun savesARetailPaymentAsATemplateThatThePickerThenLists() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank)
        openOrders(dashboard, R.string.executed)
        clickRow(dashboard, "45,90")
        val details = next(dashboard, RetailPaymentDetailsActivity::class.java)
        details.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.createNewTemplate, 0)
        val formIntent = nextIntent(details, NewHubTemplateActivity::class.java)
        val form = Robolectric.buildActivity(NewHubTemplateActivity::class.java, formIntent).setup().get()
        submit(form)
        // No name: the form refuses the template itself.
        dialogShowing(form.getString(R.string.fill_in_required))
        answerDialog()

        views(form.findViewById(R.id.content)).filterIsInstance<PresenterView>()
            .first { form.getString(R.string.name) in texts(it) }.let { (it.inputView as EditText).setText("Struja studeni") }
        submit(form)
        val previewIntent = nextIntent(form, HubTemplatePreviewActivity::class.java)
        val checked = bank.calls("M_0441").last()
        assertEquals(listOf("Struja studeni", "HR1210010051863000160", "45,90"), listOf("OPITEM", "POTIBN", "DUGIZN").map { checked.xml(it) })
        val preview = Robolectric.buildActivity(HubTemplatePreviewActivity::class.java, previewIntent).setup().get()
        shownText(preview, "Račun za struju")
        submit(preview)
        idleUntil(describe = { bank.log() }) { preview.isFinishing }
        returnResult(form, previewIntent, preview)
        idleUntil { form.isFinishing }
        returnResult(details, formIntent, form)
        idleUntil { details.isFinishing }

        val kept = bank.data.getJSONObject("payments").getJSONArray("templates").let { it.getJSONObject(it.length() - 1) }
        assertEquals(listOf("1001", "Struja studeni", "HR1210010051863000160", "45,90"), listOf("client", "OPITEM", "POTIBN", "DUGIZN").map { kept.getString(it) })
        // The retail payment form's template picker lists it.
        clickText(dashboard.window.decorView, dashboard.getString(R.string.new_payment))
        val create = next(dashboard, CreateRetailPaymentActivity::class.java)
        click(create.findViewById(R.id.templates))
        shownText(next(create, NationalTemplateSelectionActivity::class.java), "Struja studeni")
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    /** Taps the form's submit button, which acts once its press animation has played. */
    private fun submit(form: Activity) {
        click(form.findViewById(R.id.submit_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
