/*
 * Opens the exchange-rate list from Home's options by way of the calculators screen. It checks
 * that the bank's rates reach the screen's texts and that the app called the bank's fx path.
 */
package com.taltevio.erste.jobs.home

import com.taltevio.erste.R
import com.taltevio.erste.jobs.StandIn
import com.taltevio.erste.jobs.clickText
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.next
import com.taltevio.erste.jobs.texts
import com.taltevio.erste.jobs.click
import com.taltevio.erste.ui.exchange.calculators.CalculatorsActivity
import com.taltevio.erste.ui.exchange.calculators.list.CurrencyListActivity
import com.taltevio.erste.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** The exchange-rate list, from Home's options. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRatesJobTest {

    @Test
    fun showsTheBanksRates() {
        val bank = StandIn.start()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        click(home.findViewById(R.id.options))
        // The options menu is a PopupWindow, found through the application's shadow rather than
        // Home's views.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        clickText(popup.contentView, home.getString(R.string.currency_list_and_calculators))
        val calculators = next(home, CalculatorsActivity::class.java)
        click(calculators.findViewById(R.id.currencyList))
        val rates = next(calculators, CurrencyListActivity::class.java)

        // Waits until the currency rows are filled before any rate is read, since they may fill in
        // after the screen is built.
        idleUntil { texts(rates.window.decorView).containsAll(listOf("USD", "GBP", "CHF")) }
        // The bank's middle rate of the dollar, and its buying / selling rates.
        assertTrue(texts(rates.window.decorView).containsAll(listOf("1.0542", "1.0712 / 1.0372")))
        // The list's number, formatted into its label.
        assertTrue(texts(rates.window.decorView).any { "240" in it })
        // A request on /api/v1/fx must be among those the bank recorded.
        assertTrue(bank.received.any { it.path == "/api/v1/fx" })
        bank.stop()
    }
}
