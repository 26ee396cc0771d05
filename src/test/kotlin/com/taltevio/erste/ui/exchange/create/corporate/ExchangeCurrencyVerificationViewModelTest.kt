/*
 * Checks the corporate exchange verification view model: an amount entered on one side clears the
 * other, and orders are refused before verification. The interactor is a dynamic proxy that
 * records each verifyExchange call in verified and returns null from every method. It therefore
 * fits only methods that return void or a reference type, since a primitive return would throw.
 * viewModel() fills DataHandler's shared holders, and logOut clears them.
 */
package com.taltevio.erste.ui.exchange.create.corporate

import co.taltevio.presenters.model.Money
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.models.Currency
import com.taltevio.smartbanking.models.CurrencyList
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor
import hr.taltevio.data.core.Store
import hr.taltevio.data.data_types.Money as Amount
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Corporate FX job: the order form takes the client's foreign-currency accounts and sends the order to be verified. */
@RunWith(RobolectricTestRunner::class)
class ExchangeCurrencyVerificationViewModelTest {

    /**
     * One line per verifyExchange call; the test expects none.
     */
    private val verified = mutableListOf<String>()

    private fun account(number: String, symbol: String, currencyNumber: String, sort: Int) = Account().apply {
        accountNumber = number
        name = "$symbol account"
        amountAvailable = Amount(0L); approvedLoan = Amount(0L); balance = Amount(0L); earlyPayments = Amount(0L); forBilling = Amount(0L)
        currencySymbol = symbol
        this.currencyNumber = currencyNumber
        // Copied as given; only the accounts' currencies and numbers matter to the assertions
        // here.
        paymentIndicator = 3
        sortParam = sort
    }

    private fun viewModel(vararg accounts: Account): ExchangeCurrencyVerificationViewModel {
        DataHandler.accounts.set(AccountList().apply { accounts.forEach { this.accounts.add(it) } })
        // The currency list holds only USD.
        DataHandler.currencyList.set(CurrencyList().apply {
            setCurrencies(Store<Currency>().apply { add(Currency("840", "USD")) })
        })
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun getClientInfo() = Client().apply { sendMailOptions = "2" }
        }
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExchangeOfficeInteractor::class.java)) { _, m, args ->
            if (m.name == "verifyExchange") {
                // Joins the currency of the account arguments at 2 and 5 with the arguments at 4,
                // 7 and 12, so one line shows both sides of a call.
                verified += "${(args[2] as Account).currencySymbol} ${args[4]} -> ${(args[5] as Account).currencySymbol} ${args[7]} ${args[12]}"
            }
            // No listener is ever answered.
            null
        } as ExchangeOfficeInteractor
        return ExchangeCurrencyVerificationViewModel(session, interactor)
    }

    @After
    fun logOut() {
        DataHandler.accounts.set(null)
        DataHandler.currencyList.set(null)
    }

    @Test
    fun onlyOneSideCarriesAnAmountAndNeitherAnOrderWithoutDescriptionNorEuroToEuroIsSent() {
        val viewModel = viewModel(account("2500001", "EUR", "978", 1), account("2500002", "USD", "840", 2))
        val events = mutableListOf<ExchangeCurrencyVerificationEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }
        // 10000 cents of EUR on the payer side, replaced on the next line by 5000 cents of USD on
        // the withdraw side.
        viewModel.onPayerAmountChanged(Money(10000L, "EUR"))
        viewModel.onWithdrawAmountChanged(Money(5000L, "USD"))
        viewModel.onSubmit()

        val state = viewModel.viewStateRender().value!!
        // The payer amount has been reset to 0, and only the later recipient amount remains.
        assertEquals(listOf(0L, 5000L), listOf(state.payerAmount.cents, state.recipientAmount.cents))
        // No description was entered, so the first submit is refused without any event, as the
        // single event asserted later shows.
        assertFalse(state.isDescriptionValid)

        viewModel.onDescriptionChanged("Uvoz robe")
        viewModel.onSubmit()
        // With a description but no accounts chosen by the test, the submit stops at the
        // EUR-to-EUR check.
        assertEquals(listOf(ExchangeCurrencyVerificationEvent.ShowEurToEurTransferError), events)
        // verifyExchange was never called.
        assertEquals(emptyList<String>(), verified)
    }
}
