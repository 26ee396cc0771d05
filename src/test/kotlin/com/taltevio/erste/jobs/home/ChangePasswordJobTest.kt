/*
 * Drives a forced password change from start to finish under Robolectric. A display-card login
 * with a user the bank flags for a change leads to three submissions on the change screen, then to
 * Home and the dashboard. The bank object records each request in received and keeps its account
 * data in data, so the test checks both what the app sent and what the bank stored. Each screen is
 * built from the intent the previous one started, so the steps must run in this order.
 */
package com.taltevio.erste.jobs.home

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.openDisplayCardLogin
import com.taltevio.erste.jobs.typeCredentials
import com.taltevio.erste.ui.dashboard.MainBankingActivity
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.smartbanking.activities.mobilebanking.ChangePasswordActivity
import com.taltevio.smartbanking.custom.PasswordPresenterField
import com.taltevio.smartbanking.handlers.SessionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.bank.objects

/** A user whom the bank asks to change the password at login changes it (a wrong old password refused first), then reaches the dashboard. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    @Test
    fun changesThePasswordTheBankAsksForAtLogin() {
        val bank = StandIn.start()
        EbcApplication.preferences().setRememberDisplayCardUsername(false)
        val login = openDisplayCardLogin(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        typeCredentials(login, "50000000005", "12345678")
        // Waits up to 20 000 ms for the login to start ChangePasswordActivity and returns that
        // intent. The extra checked next must be true; the false default stands for an intent that
        // lacks it.
        val intent = nextIntent(login, ChangePasswordActivity::class.java, millis = 20_000)
        assertTrue(intent.getBooleanExtra(ChangePasswordActivity.EXTRAS_FORCE_CHANGE, false))
        // The change screen is built from that same intent, so it sees the force-change extra.
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()

        // Types into the change screen's fields and taps submit. Because it reads change from the
        // enclosing scope, it can only be declared after change exists. A field keeps what an
        // earlier call typed unless a new non-empty value replaces it.
        fun type(old: String, new: String, confirmation: String) {
            // A field left empty is one the user never typed in.
            listOf(R.id.oldPasswordField to old, R.id.newPasswordField to new, R.id.confirmPasswordField to confirmation).filter { it.second.isNotEmpty() }.forEach { (id, text) ->
                change.findViewById<PasswordPresenterField>(id).editText.setText(text)
            }
            click(change.findViewById(R.id.submit_button))
        }
        // The confirmation is never typed here, so the form is incomplete and the fill-in-required
        // dialog must appear; answerDialog closes it before the next try.
        type("1234", "4321", "")
        assertTrue(change.getString(hr.taltevio.data.R.string.fill_in_required) in dialogTexts())
        answerDialog()
        // A wrong old password is the bank's refusal that the user puts right: shown, the session kept.
        type("9999", "4321", "4321")
        // idleUntil keeps the looper running until the bank's refusal text appears among the
        // dialogs' texts.
        idleUntil { "Neispravna stara lozinka." in dialogTexts() }
        answerDialog()
        // Not sent Home (other screens, such as Home's own prompts, may start meanwhile).
        assertTrue(generateSequence { shadowOf(change).nextStartedActivity }.none { it.component?.className == HomeActivity::class.java.name })
        assertTrue(SessionHandler.getInstance(change).isSessionInProgress)
        // All three fields are right this time, so the change screen is expected to start Home.
        type("1234", "4321", "4321")

        // Home is built from the intent the change screen started, and from there the dashboard
        // gets 20 000 ms to appear.
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextIntent(change, HomeActivity::class.java)).setup().get()
        next(home, MainBankingActivity::class.java, millis = 20_000)
        // last takes the final M_0104 request, so an earlier request with the wrong old password
        // is not the one checked.
        val call = bank.received.last { it.operation == "M_0104" }
        // The XML fields are read in the order old, new, confirmation, matching the values typed
        // at the last submit.
        assertEquals(listOf("1234", "4321", "4321"), listOf("PASOLD", "PASNW1", "PASNW2").map(call::xml))
        // single fails unless exactly one user has this login, so the password that is read
        // belongs to that one user.
        val user = bank.data.getJSONObject("home").getJSONArray("users").objects().single { it.getString("login") == "50000000005" }
        assertEquals("4321", user.getString("password"))
        bank.stop()
    }
}
