/*
 * Checks BarcodeViewModel's starting state and its reference model fallback, using the real save
 * interactor and trampoline schedulers. The global account list is set inside a test where needed
 * and cleared after every test.
 */
package com.taltevio.erste.ui.barcode

import com.taltevio.erste.data.interactors.barcode.SaveBarcodeInteractorImpl
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import hr.taltevio.data.core.Store
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * HUB3 barcode (its job test shares the barcode): the view model's rules with its real
 * save interactor; the session's account list (DataHandler) holds a USD and a EUR account, as the
 * login preload leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeViewModelTest {

    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun payerIsTheFirstEuroAccount() {
        DataHandler.accounts.set(AccountList().apply {
            setAccounts(Store<Account>().apply {
                // The USD account comes first, so a payer picked by position alone would be wrong.
                for ((number, currency) in listOf("1100012345" to "840", "3200012345" to "978")) {
                    add(Account().apply {
                        setAccountNumber(number); setIban("HR98240200$number"); setCurrencyNumber(currency)
                        setPaymentIndicator(1); setName("Account $currency")
                    })
                }
            })
        })
        val viewModel = BarcodeViewModel(SaveBarcodeInteractorImpl(RuntimeEnvironment.getApplication()), Schedulers.trampoline(), Schedulers.trampoline())

        // The IBAN and name are the EUR account's, the model is "00" and the amount "0,00".
        assertEquals(
            BarcodeState("HR982402003200012345", "Account 978", "00", "", "0,00", ""),
            viewModel.viewComposeStateRender(),
        )
    }

    @Test
    fun noReferenceModelChosenFallsBackToNinetyNine() {
        // This test sets no account list, so the payer IBAN and name stay empty.
        val viewModel = BarcodeViewModel(SaveBarcodeInteractorImpl(RuntimeEnvironment.getApplication()), Schedulers.trampoline(), Schedulers.trampoline())
        val events = mutableListOf<BarcodeEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        // Choosing nothing emits exactly one event. Passing its code back sets the model to "99".
        viewModel.chooseRecipientReferenceCodeSelected(null)
        viewModel.showRecipientReferenceCode((events.single() as BarcodeEvent.ShowSelectedRecipientReferenceCode).recipientReferenceCode)

        assertEquals(BarcodeState("", "", "99", "", "0,00", ""), viewModel.viewComposeStateRender())
    }
}
