package com.taltevio.erste.ui.barcode

import com.taltevio.erste.data.interactors.barcode.SaveBarcodeInteractorImpl
import com.taltevio.smartbanking.handlers.DataHandler
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 47, HUB3 barcode: the view model's fallback when no reference model is chosen. */
@RunWith(RobolectricTestRunner::class)
class BarcodeViewModelTest {

    @After
    fun logOut() = DataHandler.accounts.set(null)

    @Test
    fun noReferenceModelChosenFallsBackToNinetyNine() {
        val viewModel = BarcodeViewModel(SaveBarcodeInteractorImpl(RuntimeEnvironment.getApplication()), Schedulers.trampoline(), Schedulers.trampoline())
        val events = mutableListOf<BarcodeEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        viewModel.chooseRecipientReferenceCodeSelected(null)
        viewModel.showRecipientReferenceCode((events.single() as BarcodeEvent.ShowSelectedRecipientReferenceCode).recipientReferenceCode)

        assertEquals(BarcodeState("", "", "99", "", "0,00", ""), viewModel.viewComposeStateRender())
    }
}
