package com.taltevio.erste.jobs.home

import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.answerDialog
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.dialogTexts
import com.taltevio.erste.jobs.displayCardLogin
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.openDisplayCardLogin
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.typeCredentials
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.login.block.BlockUserActivity
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the display-card login's block action, the user blocks their own access; the bank refuses their login after. */
@RunWith(RobolectricTestRunner::class)
class BlockUserJobTest {

    @Test
    fun blocksOwnAccessAndTheLoginIsRefused() {
        val bank = StandIn.start()
        val login = openDisplayCardLogin(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        login.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.display_card_block, 0)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The block dialog's own button opens the block form.
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.block))
        val block = next(login, BlockUserActivity::class.java)

        // The returned value is typed as the username and reused for the M_0002 check and the
        // final login.
        val user = displayCardLogin(bank, "ana.retail")
        block.findViewById<ChangePinCell>(R.id.usernameInput).valueEditText.setText(user)
        click(block.findViewById(R.id.submitButton))
        // With only the username filled, submitting raises the required-fields dialog.
        assertTrue(block.getString(R.string.fill_in_required) in dialogTexts())
        answerDialog()
        // A name that is not the user's is refused, and the user may put it right.
        block.findViewById<ChangePinCell>(R.id.fullNameInput).valueEditText.setText("Ana Kovač")
        click(block.findViewById(R.id.submitButton))
        idleUntil { "Korisnik s tim imenom i prezimenom nije pronađen." in ShadowDialog.getLatestDialog().window!!.decorView.let(::texts) }
        answerDialog()
        // Not sent Home (other screens, such as Home's own prompts, may start meanwhile).
        assertTrue(generateSequence { shadowOf(block).nextStartedActivity }.none { it.component?.className == HomeActivity::class.java.name })
        block.findViewById<ChangePinCell>(R.id.fullNameInput).valueEditText.setText("Ana Horvat")
        click(block.findViewById(R.id.submitButton))
        idleUntil { bank.received.any { it.operation == "M_0002" && it.xml("USRNAM") == user && it.xml("IMEPRE") == "Ana Horvat" } }
        // The form closes itself after the accepted request.
        idleUntil { block.isFinishing }

        // The login screen opened at the start is still usable after the block form has finished.
        typeCredentials(login, user, "12345678")
        // If the wait fails, describe includes the latest dialog's texts.
        idleUntil(describe = { "refusing the login: ${texts(ShadowDialog.getLatestDialog().window!!.decorView)}" }) {
            "Korisnički pristup je blokiran." in ShadowDialog.getLatestDialog().window!!.decorView.let(::texts)
        }
        bank.stop()
    }
}
