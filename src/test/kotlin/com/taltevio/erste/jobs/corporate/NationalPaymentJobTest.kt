package com.taltevio.erste.jobs.corporate

import android.widget.TextView
import com.taltevio.erste.jobs.accounts.frame
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithDisplayCard
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.payments.corporate.confirm.national.NationalConfirmPaymentActivity
import com.taltevio.erste.ui.payments.corporate.create.CreatePaymentActivity
import com.taltevio.erste.ui.payments.signing.payment.national.NationalPaymentSigningActivity
import com.taltevio.erste.ui.payments.signing.payment.response.PaymentSigningResponseActivity
import com.taltevio.erste.ui.shared.views.cells.MoneyInputCell
import com.taltevio.erste.ui.shared.views.cells.TextInputWithDisclaimerCell
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 29: a corporate national payment from the dashboard's new-payment tab, confirmed and signed with the display card. */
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

        typeIban(form.findViewById(R.id.recipientIban), "HR1210010051863000160")
        val name = form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientName)
        idleUntil(describe = { "to name the recipient: ${name.getTextInput()} ${texts(form.findViewById(R.id.recipientIban))} ${bank.log()}" }) { frame(); name.getTextInput() == "Hrvatska narodna banka" }
        form.findViewById<TextInputWithDisclaimerCell>(R.id.recipientReferenceNumber).setTextInput("2026-12")
        form.findViewById<TextInputWithDisclaimerCell>(R.id.description).setTextInput("Najam prosinac")
        click(form.findViewById(R.id.submitButton))
        val helper = amount.findViewById<TextView>(R.id.helperText)
        idleUntil(describe = { "to ask for the amount" }) { frame(); helper.isShown && helper.text == create.getString(R.string.required_field) }

        amount.inputEditText.setText("15000")
        click(form.findViewById(R.id.submitButton))
        val confirm = next(create, NationalConfirmPaymentActivity::class.java)
        click(confirm.findViewById(R.id.signNow))
        val signing = next(confirm, NationalPaymentSigningActivity::class.java)
        signWithDisplayCard(signing)

        val response = nextIntent(signing, PaymentSigningResponseActivity::class.java)
        assertEquals("Nalog je uspješno potpisan.", response.getStringExtra("signing_success_message"))
        val order = bank.data.getJSONObject("payments").getJSONArray("orders").let { it.getJSONObject(it.length() - 1) }
        assertEquals("1", order.getString("STATUS"))
        assertEquals("150,00", order.getString("DUGIZN"))
        assertEquals("HR1210010051863000160", order.getString("POTIBN"))
    }
}
