/*
 * Takes a corporate national payment from the new-payment form through confirmation and signing,
 * then checks the order the bank ends up holding. The form is filled in a set order: the IBAN
 * comes first because the name cell shows only after it, then the other fields. A submit without
 * an amount must be refused before the amount is entered and the form is sent again. Signing is
 * tried first with a wrong response, which must leave the signing screen open, and then with the
 * right one. A second test round-trips the request handed to the signing screen through a Parcel.
 */
package com.taltevio.erste.jobs.corporate

import android.os.Parcel
import android.widget.EditText
import android.widget.TextView
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.services.dialogShowing
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import com.taltevio.smartbanking.retrofit.model.requests.PaymentOrderDetailsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A corporate national payment to a private person at another bank from the dashboard's new-payment tab,
 * confirmed and signed with the display card (a wrong response first: the bank refuses it and the user signs again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class NationalPaymentJobTest {

    @Test
    fun paysAndSignsWithTheDisplayCard() {
        val bank = StandIn.start()
        val dashboard = loginWithDisplayCard(bank, "firma.doo")
        openTab(dashboard, R.string.new_payment)
        val create = next(dashboard, CreatePaymentActivity::class.java)
        val form = create.window.decorView
        val amount = form.findViewById<MoneyInputCell>(R.id.amount)

        typeIban(form.findViewById(R.id.recipientIban), "HR8624840083200099999")
        val name = form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientName)
        // The recipient's name cell shows only after the IBAN is entered. If it never shows,
        // describe reports the IBAN cell's texts and the bank's requests.
        idleUntil(describe = { "to ask for the recipient's name: ${texts(form.findViewById(R.id.recipientIban))} ${bank.log()}" }) { frame(); name.isShown }
        name.setTextInput("Ivan Babić")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientReferenceNumber).setTextInput("2026-12")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Najam prosinac")
        // This first submit has no amount, so it must stop at the amount cell's required-field
        // helper.
        click(form.findViewById(R.id.submitButton))
        val helper = amount.findViewById<TextView>(R.id.helperText)
        idleUntil(describe = { "to ask for the amount" }) { frame(); helper.isShown && helper.text == create.getString(R.string.required_field) }

        // The typed digits 15000 must reach the bank's order as 150,00, as the last assertion
        // expects.
        amount.inputEditText.setText("15000")
        click(form.findViewById(R.id.submitButton))
        val confirm = next(create, NationalConfirmPaymentActivity::class.java)
        click(confirm.findViewById(R.id.signNow))
        val signing = next(confirm, NationalPaymentSigningActivity::class.java)
        // A wrong response comes first: its refusal dialog is dismissed, and the signing screen
        // must stay open for the retry.
        signing.findViewById<EditText>(R.id.responseEt).setText("1234")
        click(signing.findViewById(R.id.sign_now))
        dialogShowing("Neispravan odgovor potpisa.")
        answerDialog()
        assertFalse(signing.isFinishing)
        signWithDisplayCard(signing)

        // A successful signing starts the response screen, and that screen's intent carries the
        // success message.
        val response = nextIntent(signing, PaymentSigningResponseActivity::class.java)
        assertEquals("Nalog je uspješno potpisan.", response.getStringExtra("signing_success_message"))
        val orders = bank.data.getJSONObject("payments").getJSONArray("orders").let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        // single() also shows that the refused attempt left no second order to the same IBAN.
        val order = orders.single { it.getString("POTIBN") == "HR8624840083200099999" }
        assertEquals(listOf("1", "150,00", "Ivan Babić"), listOf("STATUS", "DUGIZN", "POTNAZ").map { order.getString(it) })
    }

    /** The confirm screen hands the order's request to the signing screen in an intent, which Android parcels. */
    @Test
    fun theSigningScreenGetsThePayersCurrency() {
        val parcel = Parcel.obtain()
        // The currency number is set after construction, and it must survive being written and
        // read back.
        PaymentOrderDetailsRequest("0409").apply { setPayerCurrencyNumber(978) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(978, PaymentOrderDetailsRequest.CREATOR.createFromParcel(parcel).payerCurrencyNumber)
        parcel.recycle()
    }
}
