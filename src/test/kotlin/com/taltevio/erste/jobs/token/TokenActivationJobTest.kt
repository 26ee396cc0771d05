/*
 * Activates a new mToken on a device with none, following the activation screen and then
 * SetTokenCredentialsActivity. Four codes are typed and sent. A PIN is entered twice with a
 * mismatch, whose dialog is confirmed, then twice with matching values. A name is then entered and
 * submitted. The test ends on the token dashboard and checks the bank's mTokenActivationInfo body
 * and the name TokenDouble now holds.
 */
package com.taltevio.erste.jobs.token

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.token.TokenJobs.await
import com.taltevio.erste.jobs.token.TokenJobs.awaitDialog
import com.taltevio.erste.jobs.token.TokenJobs.calls
import com.taltevio.erste.jobs.token.TokenJobs.confirmDialog
import com.taltevio.erste.jobs.token.TokenJobs.next
import com.taltevio.erste.jobs.token.TokenJobs.open
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.token.activation.TokenActivationActivity
import com.taltevio.erste.ui.token.activation.credentials.SetTokenCredentialsActivity
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity
import com.taltevio.smartbanking.mtoken.TokenInfo
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Activate a new mToken on a device that has none (ident and SMS codes, PIN, name); the bank enrols it. */
@RunWith(RobolectricTestRunner::class)
class TokenActivationJobTest {
    private val bank = StandIn.start()

    @After
    fun stop() = bank.stop()

    @Test
    fun codesPinAndNameActivateTheTokenAndTheBankEnrolsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the token the activation will produce, with id tk-7777777. The bank must receive
        // 7777777 as mTokenId.
        TokenDouble.instance.activation = TokenInfo("tk-7777777", "", "9999997777777")
        val activation = Robolectric.buildActivity(TokenActivationActivity::class.java, TokenActivationActivity.buildIntent(app, false)).setup().get()
        // Four codes of four digits each, ident then SMS and left then right. The bank receives
        // them joined in that order as 1111222233334444.
        listOf(R.id.editTextIdentCodeLeft to "1111", R.id.editTextIdentCodeRight to "2222", R.id.editTextSmsCodeLeft to "3333",
            R.id.editTextSmsCodeRight to "4444").forEach { (field, code) -> activation.findViewById<EditText>(field).setText(code) }
        activation.findViewById<View>(R.id.buttonActivate).performClick()
        val credentials = open(activation, SetTokenCredentialsActivity::class.java)
        // Waits for a PIN field that is present and empty, so each PIN goes into a fresh or
        // cleared field rather than one still holding the previous entry.
        fun typePin(pin: String) = await("an empty PIN field") {
            credentials.findViewById<PinView>(R.id.pinView)?.editText?.takeIf { it.text.isEmpty() }
        }.setText(pin)

        // 2580 followed by 1111 do not match, so the mismatch dialog must show and be confirmed
        // before both PINs are typed again.
        typePin("2580")
        typePin("1111")
        awaitDialog(app.getString(R.string.pins_not_matching))
        confirmDialog()
        typePin("2580")
        typePin("2580")

        // The name field is only used once the submit button is shown, which is after the matching
        // PINs.
        await("the name field") { credentials.findViewById<TextView>(R.id.mtoken_name).takeIf { credentials.findViewById<View>(R.id.buttonSubmit).isShown } }.text = "Novi mobitel"
        credentials.findViewById<View>(R.id.buttonSubmit).performClick()
        // The dialog text includes the name just entered, Novi mobitel.
        awaitDialog("mToken Novi mobitel je aktiviran.")
        confirmDialog()
        next(credentials, TokenDashboardActivity::class.java)
        val sent = JSONObject(calls(bank, "mTokenActivationInfo").single().body)
        assertEquals("7777777", sent.getString("mTokenId"))
        assertEquals("1111222233334444", sent.getString("activationCodes"))
        // The name is read back from TokenDouble's current token.
        assertEquals("Novi mobitel", TokenDouble.instance.getCurrentToken().blockingGet().tokenDisplayName)
    }
}
