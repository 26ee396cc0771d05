package com.taltevio.erste.jobs.home

import android.widget.EditText
import android.widget.TextView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.openDisplayCardLogin
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.typeCredentials
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.smartbanking.activities.activation.MBankingConfirmActivity
import com.taltevio.smartbanking.activities.activation.MBankingTermsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import standin.bank.objects

/** A user without the mobile-banking service activates it at the first login (terms, number, one-time password). */
@RunWith(RobolectricTestRunner::class)
class ActivateMobileBankingJobTest {

    /** Waits for the app's dialog with [message] (the loader's comes and goes before it). */
    private fun showsDialog(message: String) = idleUntil(describe = { "the dialog \"$message\"" }) {
        // Only a dialog that is still showing counts; a dismissed one is skipped even if it held
        // the message.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { message in texts(it.window!!.decorView) } == true
    }

    @Test
    fun activatesTheServiceAtFirstLogin() {
        val bank = StandIn.start()
        val login = openDisplayCardLogin(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        typeCredentials(login, "40000000004", "12345678")
        showsDialog(login.getString(R.string.no_mbanking_activate_now))
        // Answering the dialog accepts activation, which starts the terms screen.
        answerDialog()

        val terms = next(login, MBankingTermsActivity::class.java)
        assertEquals(login.getString(R.string.mbanking_activation_disclaimer_no_fee), terms.findViewById<TextView>(R.id.textViewInfo).text.toString())
        click(terms.findViewById(R.id.buttonAccept))
        val confirm = next(terms, MBankingConfirmActivity::class.java)
        val otp = confirm.findViewById<EditText>(R.id.editTextOtp)
        confirm.findViewById<EditText>(R.id.editTextUsername).setText("0911234567")
        click(confirm.findViewById(R.id.buttonContinue))
        // Continuing with an empty one-time password sends nothing and sets an error on that field
        // instead.
        assertEquals(confirm.getString(R.string.validate_please_enter_password), otp.error?.toString())
        otp.setText("87654321")
        click(confirm.findViewById(R.id.buttonContinue))
        showsDialog(confirm.getString(R.string.mbanking_activation_successful_feedback))
        answerDialog()

        // Activation finishes by starting Home; the longer 20,000 ms waits cover Home and the
        // banking screen after it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextIntent(confirm, HomeActivity::class.java, millis = 20_000)).setup().get()
        next(home, MainBankingActivity::class.java, millis = 20_000)
        val call = bank.received.single { it.operation == "m_ugovaranje_mBankinga" }
        // The number is sent split into a three-digit prefix and the rest, e.g. "0911234567" gives
        // "091" and "1234567", with the one-time password sent alongside.
        assertEquals(listOf("091", "1234567", "87654321"), listOf("MOBPOZ", "MOBBRO", "PASWOR").map(call::xml))
        val user = bank.data.getJSONObject("home").getJSONArray("users").objects().single { it.getString("login") == "40000000004" }
        assertEquals(0, user.getInt("mbanking"))
        bank.stop()
    }
}
