/*
 * Checks the menu list that MenuInteractorImpl builds for a client. The session fake runs a
 * session only when a client is given. getMenu hands its items to a callback, and menu() reads
 * them straight after the call, so the test relies on that callback running synchronously. Items
 * are found by their title resource. The assertions check whether an item is there, which activity
 * it opens and its permission flag, which depend on the client type and rights.
 */
package com.taltevio.erste.data.interactors.menu

import com.taltevio.erste.R
import com.taltevio.erste.data.models.ui.MenuListItem
import com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity
import com.taltevio.erste.ui.exchange.create.corporate.ExchangeCurrencyVerificationActivity
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dashboard's menu tab (MenuFragment -> MenuInteractorImpl.getMenu) for the session's client. */
@RunWith(RobolectricTestRunner::class)
class MenuInteractorImplTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns null when no session is given and no list comes back.
     */
    private fun menu(client: Client?): List<MenuListItem>? {
        val session = object : SessionHandler(context) {
            override fun isSessionInProgress() = client != null
            override fun getClientInfo() = client
        }
        // Stays null unless the callback delivers a list before getMenu returns.
        var items: List<MenuListItem>? = null
        MenuInteractorImpl(session, context).getMenu { items = it }
        return items
    }

    /** A client with every right set, as the bank's client info sends them: all off but deposits and loans. */
    private fun client(type: Int) = Client().apply {
        // 0 is used for the retail tests and 1 for the corporate tests.
        clientType = type
        canViewECC = false
        canViewDeposits = true
        canViewLoans = true
        canViewFunds = false
        canViewFinancialHealth = false
        canViewForeignAccounts = false
    }

    /**
     * Gets the first item with this title resource, or null when the menu has none.
     */
    private fun List<MenuListItem>.item(title: Int) = firstOrNull { it.title == title }

    @Test
    fun retailClientGetsContactOffersAndTheRetailExchangeButNoCorporateLimits() {
        val items = menu(client(0))!!

        // Contact and offers are present for a retail client.
        assertTrue(items.item(R.string.contact) != null && items.item(R.string.offers) != null)
        // For a retail client, exchange opens CreateExchangeOrderActivity.
        assertEquals(CreateExchangeOrderActivity::class.java.name,
            items.item(R.string.exchange_office)!!.getIntent(context).component!!.className)
        // Funds is allowed here although canViewFunds is false, so for this client type the item
        // ignores that right.
        assertTrue(items.item(R.string.funds)!!.hasPermission())
        // The security limits item is listed but not permitted.
        assertFalse(items.item(R.string.ebc_security_limits_main_menu_title)!!.hasPermission())
        // With canViewFinancialHealth false the item is left out entirely, not just disabled.
        assertNull(items.item(R.string.financial_health))
        // The list ends with a header item.
        assertEquals(MenuListItem.Type.HEADER, items.last().type)
    }

    @Test
    fun corporateClientGetsTheFxOrderByItsForeignAccountsRightAndFundsByItsFundsRight() {
        val client = client(1).apply {
            // Turns on the two rights that the corporate assertions depend on.
            canViewForeignAccounts = true
            canViewFinancialHealth = true
        }
        val items = menu(client)!!

        // Contact and offers are left out for a corporate client.
        assertNull(items.item(R.string.contact))
        assertNull(items.item(R.string.offers))
        val exchange = items.item(R.string.exchange_office)!!
        // For a corporate client, exchange opens ExchangeCurrencyVerificationActivity and is
        // allowed by the foreign accounts right.
        assertEquals(ExchangeCurrencyVerificationActivity::class.java.name, exchange.getIntent(context).component!!.className)
        assertTrue(exchange.hasPermission())
        // Funds follows canViewFunds, which is false here.
        assertFalse(items.item(R.string.funds)!!.hasPermission())
        // The IP limits item is permitted for this corporate client.
        assertTrue(items.item(R.string.ebc_ip_limits_main_menu_title)!!.hasPermission())
        assertTrue(items.item(R.string.financial_health)!!.hasPermission())
    }

    @Test
    fun demoClientGetsNoFundsAndNoSessionGetsNoMenu() {
        // A demo client's menu leaves funds out.
        assertNull(menu(client(0).apply { setIsDemo(true) })!!.item(R.string.funds))
        // With no session, no list is returned.
        assertNull(menu(null))
    }
}
