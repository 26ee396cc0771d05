/*
 * Exercises the trusted-recipient screens reached from banking settings after an mToken login: the
 * list, the add form, and the payment history the form takes an IBAN from. The main test removes a
 * recipient, adds it back through the history and signs it with the PIN, checking each Manage
 * request the bank records. The other three tests each cover one lifecycle or input case: back
 * with a search typed, leaving and returning while the history loads, and restoring the form from
 * parcelled state. Screens that must go through lifecycle steps are built with
 * `Robolectric.buildActivity` from the recorded intent. Results are handed back with
 * `receiveResult`.
 */
package com.taltevio.erste.jobs.services

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.TokenDouble
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.loginWithMToken
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.nextIntent
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.ui.banking.settings.BankingSettingsActivity
import com.taltevio.erste.ui.fingerprint.views.PinView
import com.taltevio.erste.ui.shared.views.cells.FormTextInputCell
import com.taltevio.erste.ui.whitelist.add.AddWhitelistedRecipientActivity
import com.taltevio.erste.ui.whitelist.history.WhitelistTransactionHistoryActivity
import com.taltevio.erste.ui.whitelist.list.WhitelistedRecipientsActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From banking settings the user removes a trusted recipient, then adds it again picked from the accounts paid
 * before, signing it with the mToken's PIN (adding is offered to mToken logins only).
 */
@RunWith(RobolectricTestRunner::class)
class WhitelistJobTest {

    @Test
    fun removesATrustedRecipientAndAddsItBackFromThePaymentHistory() {
        val bank = StandIn.start()
        val settings = openMenuItem(loginWithMToken(), R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.whitelist))
        val list = next(settings, WhitelistedRecipientsActivity::class.java)
        val recipients = list.findViewById<RecyclerView>(R.id.whitelistedRecipients)

        // Removing a recipient asks first, then the bank drops it (the list drops it before the bank has answered).
        tapText(list, HNB, R.id.delete)
        answerDialog()
        // `frame` lets the list lay out again, and the wait needs both the row gone and the bank's
        // whitelist empty, since the list drops it first.
        idleUntil { frame(); HNB !in texts(recipients) && bank.data.getJSONObject("payments").getJSONArray("whitelist").length() == 0 }
        // `single` requires that exactly one Manage call has been made so far, the deletion, with
        // action D.
        assertEquals("D", bank.received.single { it.path.endsWith("/Manage") }.json().getString("action"))

        // The empty form can't be sent, nor a name without an IBAN; the IBAN is picked from the accounts paid before.
        click(list.findViewById(R.id.addNew))
        // The form is built here rather than taken with `next` because it is later paused, stopped
        // and resumed while the PIN is asked.
        val screen = Robolectric.buildActivity(AddWhitelistedRecipientActivity::class.java, nextIntent(list, AddWhitelistedRecipientActivity::class.java)).setup()
        val add = screen.get()
        assertFalse(add.findViewById<View>(R.id.submit).isEnabled)
        add.findViewById<FormTextInputCell>(R.id.recipientName).valueView.setText("HNB")
        // A name alone still leaves submit disabled; the IBAN must be filled too.
        assertFalse(add.findViewById<View>(R.id.submit).isEnabled)
        click(add.findViewById(R.id.recipientIban))
        val history = next(add, WhitelistTransactionHistoryActivity::class.java)
        tapText(history, HNB)
        // The history's result intent is handed to the form as if the user had picked that
        // recipient, which fills the IBAN and enables submit.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, shadowOf(history).resultIntent)

        // The bank asks for a signature; the mToken's PIN signs the recipient's IBAN.
        assertTrue(add.findViewById<View>(R.id.submit).isEnabled)
        click(add.findViewById(R.id.submit))
        // The PIN view appears only after the bank asks for a signature, so the test waits for it.
        idleUntil { add.findViewById<PinView>(R.id.pinView) != null }
        // The user leaves the app while the PIN is asked and comes back: the PIN still signs.
        screen.pause().stop().restart().start().resume()
        add.findViewById<PinView>(R.id.pinView).editText.setText("2580")
        shownText(add, "Primatelj je dodan na listu pouzdanih primatelja.")
        // `drop(1)` skips the deletion's Manage call; destructuring takes the next two, the check
        // with state 0 and the confirmation with state 1, and throws if fewer remain.
        val (check, confirm) = bank.received.filter { it.path.endsWith("/Manage") }.drop(1).map { it.json() }
        assertEquals(listOf("I", 0, HNB, "HR1210010051863000160"),
            listOf(check.getString("action"), check.getInt("state"), check.getString("recipientName"), check.getString("recipientIBAN")))
        assertEquals(1, confirm.getInt("state"))
        // The confirmation's signature must equal the mac that `TokenDouble` gives.
        assertEquals(TokenDouble.instance.mac, confirm.getString("signRespon"))
        // The success view sits in the fragment inside `fragmentContainer`; its submit closes the
        // form with `RESULT_OK`.
        click(add.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView().findViewById(R.id.submit))
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // The list is handed the form's result, after which it must show the recipient again.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        shownText(list, HNB)
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    @Test
    fun backWithASearchTypedClearsTheSearchInsteadOfLeaving() {
        val bank = StandIn.start()
        val settings = openMenuItem(loginWithMToken(), R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.whitelist))
        val list = next(settings, WhitelistedRecipientsActivity::class.java)
        val query = list.findViewById<EditText>(R.id.searchQuery)
        query.setText("HNB")

        // With text in the search field, back must clear it and keep the screen open.
        list.onBackPressed()

        assertFalse(list.isFinishing)
        assertEquals("", query.text.toString())
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    @Test
    fun thePaymentHistoryLoadsWhenTheUserLeavesAndReturnsWhileItLoads() {
        val bank = StandIn.start()
        val settings = openMenuItem(loginWithMToken(), R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.whitelist))
        val list = next(settings, WhitelistedRecipientsActivity::class.java)
        click(list.findViewById(R.id.addNew))
        val add = next(list, AddWhitelistedRecipientActivity::class.java)
        click(add.findViewById(R.id.recipientIban))
        // The history's fetch waits on this clock until the screen has been left and shown again.
        val io = TestScheduler().also { clock -> RxJavaPlugins.setIoSchedulerHandler { clock } }
        val history = Robolectric.buildActivity(WhitelistTransactionHistoryActivity::class.java, nextIntent(add, WhitelistTransactionHistoryActivity::class.java))
            .setup().pause().stop().restart().start().resume().get()
        // The handler is reset before the queued work runs, so later work uses the normal io
        // scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null)
        // Running the queued fetch now, after the return, is the case under test; `shownText` then
        // waits for the rows.
        io.triggerActions()

        shownText(history, HNB)
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    @Test
    fun aTypedNameStaysWhenTheScreenIsRestoredFromItsParcelledState() {
        val bank = StandIn.start()
        val settings = openMenuItem(loginWithMToken(), R.string.application_settings, BankingSettingsActivity::class.java)
        click(settings.findViewById(R.id.whitelist))
        val list = next(settings, WhitelistedRecipientsActivity::class.java)
        click(list.findViewById(R.id.addNew))
        val intent = nextIntent(list, AddWhitelistedRecipientActivity::class.java)
        val screen = Robolectric.buildActivity(AddWhitelistedRecipientActivity::class.java, intent).setup()
        screen.get().findViewById<FormTextInputCell>(R.id.recipientName).valueView.setText("HNB")

        // Android keeps a stopped screen's state as a parcel, and a new process restores the screen from it.
        val saved = Bundle().also { screen.pause().stop().saveInstanceState(it) }
        // Writing the bundle to a parcel and reading it back from position zero gives the new
        // screen a copy made from bytes, not the same `Bundle`.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        // `setup` with a bundle passes it to the new activity as its saved state.
        val restored = Robolectric.buildActivity(AddWhitelistedRecipientActivity::class.java, intent).setup(parcel.readBundle(javaClass.classLoader)).get()

        assertEquals("HNB", restored.findViewById<FormTextInputCell>(R.id.recipientName).valueView.text.toString())
        SessionHandler.stopSession(EbcApplication.instance)
        bank.stop()
    }

    private companion object {
        /**
         * The recipient name the bank's data holds, found in the list, the history and the check
         * request.
         */
        const val HNB = "Hrvatska narodna banka"
    }
}
