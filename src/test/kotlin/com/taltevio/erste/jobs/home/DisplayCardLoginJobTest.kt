package com.taltevio.erste.jobs.home

import android.view.View
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.click
import com.taltevio.erste.jobs.displayCardLogin
import com.taltevio.erste.jobs.finishLogin
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.openDisplayCardLogin
import com.taltevio.erste.jobs.typeCredentials
import com.taltevio.erste.ui.home.HomeActivity
import com.taltevio.erste.ui.shared.views.cells.ChangePinCell
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.models.CurrencyList
import hr.taltevio.data.core.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Log in with the display card, from Home's login button to the dashboard (a retail client's first one shows the request-payment tutorial). */
@RunWith(RobolectricTestRunner::class)
class DisplayCardLoginJobTest {

    @Test
    fun logsInWithUserNameAndOneTimePassword() {
        val bank = StandIn.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val login = openDisplayCardLogin(home)

        // The login button stays off until both the user name and the one-time password are typed.
        val button = login.findViewById<View>(R.id.btnLogin)
        assertFalse(button.isEnabled)
        login.findViewById<ChangePinCell>(R.id.usernameEditText).valueEditText.setText(displayCardLogin(bank, "ana.retail"))
        assertFalse(button.isEnabled)
        assertTrue(bank.received.none { it.operation == "M_0101" })

        typeCredentials(login, displayCardLogin(bank, "ana.retail"), "12345678")
        val dashboard = finishLogin(login)

        val credentials = bank.received.single { it.operation == "M_0101" }
        assertEquals("10000000001", credentials.xml("USRNAM"))
        assertEquals("12345678", credentials.xml("PASWOR"))
        assertTrue(bank.received.any { it.operation == "M_0102" })
        assertTrue(bank.received.any { it.path.startsWith("/xmltl/tl_") })

        // Once the accounts are loaded, the first dashboard shows the tutorial; a tap on it closes it.
        val tutorial = dashboard.findViewById<View>(R.id.requestPaymentTutorialOverlay)
        idleUntil { tutorial.isShown }
        assertTrue(EbcApplication.preferences().isRequestPaymentTutorialSeen)
        click(tutorial)
        assertFalse(tutorial.isShown)
        bank.stop()
    }

    /** The login's preload puts EUR, USD, GBP and CHF first in the bank's rate list; a list may lack some of them. */
    @Test
    fun ordersARateListThatLacksLeadingCurrencies() {
        val rates = Store<Currency>().apply { listOf("JPY", "USD", "EUR").forEach { add(Currency("0", it)) } }
        assertEquals(listOf("EUR", "USD", "JPY"), CurrencyList().prioritizeCurrencies(rates).items.map { it.description })
    }
}
