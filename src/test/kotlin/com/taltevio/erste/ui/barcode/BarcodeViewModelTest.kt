package com.taltevio.erste.ui.barcode

import android.graphics.Bitmap
import androidx.core.content.FileProvider
import android.graphics.BitmapFactory
import com.taltevio.erste.data.interactors.barcode.SaveBarcodeInteractorImpl
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import hr.taltevio.data.core.Store
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 47, HUB3 barcode: the view model with its real save interactor (cache file shared through
 * the manifest's FileProvider); the session's account list (DataHandler) holds a USD and a EUR
 * account, as the login preload leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeViewModelTest {

    @After
    fun logOut() = DataHandler.accounts.set(null)

    /** FileProvider keeps its roots statically; each Robolectric test has its own cache dir. */
    @Before
    fun forgetFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }

    @Test
    fun payerIsTheFirstEuroAccountAndTheSharedBarcodeIsSavedAsPng() {
        DataHandler.accounts.set(AccountList().apply {
            setAccounts(Store<Account>().apply {
                for ((number, currency) in listOf("1100012345" to "840", "3200012345" to "978")) {
                    add(Account().apply {
                        setAccountNumber(number); setIban("HR98240200$number"); setCurrencyNumber(currency)
                        setPaymentIndicator(1); setName("Account $currency")
                    })
                }
            })
        })
        val app = RuntimeEnvironment.getApplication()
        val viewModel = BarcodeViewModel(SaveBarcodeInteractorImpl(app), Schedulers.trampoline(), Schedulers.trampoline())
        val events = mutableListOf<BarcodeEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        assertEquals(
            BarcodeState("HR982402003200012345", "Account 978", "00", "", "0,00", ""),
            viewModel.viewComposeStateRender(),
        )

        viewModel.onBarcodeShared(Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888))

        val uri = (events.single() as BarcodeEvent.ShareBarcode).uri!!
        assertEquals("content://com.taltevio.erste.provider/cache/barcode.png", uri.toString())
        assertEquals(30, BitmapFactory.decodeFile(File(app.cacheDir, "barcode.png").path).width)
    }

    @Test
    fun noReferenceModelChosenFallsBackToNinetyNine() {
        val viewModel = BarcodeViewModel(SaveBarcodeInteractorImpl(RuntimeEnvironment.getApplication()), Schedulers.trampoline(), Schedulers.trampoline())
        val events = mutableListOf<BarcodeEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        viewModel.chooseRecipientReferenceCodeSelected(null)
        viewModel.showRecipientReferenceCode((events.single() as BarcodeEvent.ShowSelectedRecipientReferenceCode).recipientReferenceCode)

        assertEquals(BarcodeState("", "", "99", "", "0,00", ""), viewModel.viewComposeStateRender())
    }
}
