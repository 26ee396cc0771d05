/*
 * Tests LoansViewModel with the real loan-accounts interactor, which reads the shared
 * DataHandler.accounts. That handler's source obtainer is replaced with one that loads an empty
 * AccountList. The banner and info interactors are proxies that answer every call with a fixed
 * Single. The SOAP info response and the JSON banner are parsed with the app's own parsers.
 * Because DataHandler.accounts is global, logOut restores the bank's obtainer and clears the
 * accounts after each test. The first test runs on trampoline schedulers; the second uses the io
 * scheduler and the main thread, pumping the main looper until state appears.
 */
package com.taltevio.erste.ui.loans

import android.os.Looper
import com.google.gson.Gson
import com.taltevio.erste.EbcApplication
import com.taltevio.erste.data.interactors.preapprovedloans.FetchLoanAccountsInteractorImpl
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.data.utils.DataHandlerUtil
import com.taltevio.erste.ui.shared.mvvm.LoadingState
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.DataLoader
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import hr.taltevio.data.core.Format
import hr.taltevio.data.core.Source
import hr.taltevio.data.listeners.LoadListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Loans and pre-approved loans: the loans list shows the pre-approved loan banner, which opens the pre-approved loan. */
@RunWith(RobolectricTestRunner::class)
class LoansViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The private sourceObtainer field, made accessible so that the bank's obtainer can be read
     * and restored.
     */
    private val obtainer = DataLoader::class.java.getDeclaredField("sourceObtainer").apply { isAccessible = true }
    /**
     * Read when the test class is instantiated, before any test replaces the obtainer.
     */
    private val bankObtainer = obtainer.get(DataHandler.accounts) as DataLoader.SourceObtainer

    /**
     * Every method returns answer, whatever its name or arguments.
     */
    private inline fun <reified T> fake(answer: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    /**
     * The maximum amount of 20000 reappears as "20.000" in the banner title.
     */
    private val info = XmlConverterModule.XML_SERIALIZER.read(PreApprovedLoansInfoResponse::class.java,
        """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><KZAH_KreditiInfoResponse><head/>
           <KZAH_KreditiInfoResult><O_MAX_IZNOS>20000</O_MAX_IZNOS><O_GRESKA>0</O_GRESKA><O_GOTOVINSKI_ZAJAM>1</O_GOTOVINSKI_ZAJAM>
           </KZAH_KreditiInfoResult></KZAH_KreditiInfoResponse></soap:Body></soap:Envelope>""")
    /**
     * The {{iznos}} placeholder in each title is filled with the formatted maximum amount.
     */
    private val banner = Gson().fromJson("""{"image": "loan.png", "title_hr": "Do {{iznos}} EUR", "subtitle_hr": "Odmah",
        "title_en": "Up to {{iznos}} EUR", "subtitle_en": "Now"}""", PreApprovedLoanBannerResponse::class.java)

    @After
    fun logOut() {
        // Restores the bank's obtainer and clears the account data, so the swapped source does not
        // reach later tests.
        DataHandler.accounts.setSourceObtainer(bankObtainer)
        DataHandler.accounts.set(null)
    }

    /** A session whose account list, as the refresh reloads it from the bank, holds no loans. */
    private fun sessionWithNoLoans(): SessionHandler {
        // fetchAsync calls afterLoad synchronously with an empty AccountList, so the refresh finds
        // no loans.
        DataHandler.accounts.setSourceObtainer { context ->
            object : Source(Format.SOAP, context) {
                override fun fetchAsync(listener: LoadListener) = listener.afterLoad(AccountList())
            }
        }
        return object : SessionHandler(app) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client()
        }
    }

    @Test
    fun theLoansListOpensWithTheFilledPreApprovedLoanBannerWhichOpensTheLoan() {
        // Selects the _en banner texts.
        EbcApplication.preferences().setCurrentLanguage(Language.ENGLISH)
        val session = sessionWithNoLoans()
        val viewModel = LoansViewModel(FetchLoanAccountsInteractorImpl(), fake<FetchPreApprovedLoanBannerInteractor>(Single.just(banner)),
            fake<FetchPreApprovedLoansInfoInteractor>(Single.just(info)), Schedulers.trampoline(), Schedulers.trampoline(), session)
        val events = mutableListOf<LoanListEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        viewModel.initFetch(DataHandlerUtil(LoanListActivity()))
        // With no loans, the banner is the only item in the list.
        val shown = viewModel.viewStateRender().value!!.accountItemList.single() as Banner
        // "Up to {{iznos}} EUR" with 20000 becomes "Up to 20.000 EUR".
        assertEquals(listOf("loan.png", "Up to 20.000 EUR", "Now"), listOf(shown.visualUrl, shown.title, shown.subtitle))

        viewModel.selectBanner()
        // The event carries the same info object the interactor returned.
        assertSame(info, (events.single() as LoanListEvent.ShowBannerDetails).loanInfo)
    }

    /** A failed request (here the banner's, offline) ends the loading with an empty list, set on the callback thread. */
    @Test
    fun aFailedRequestEndsTheLoadingWithAnEmptyList() {
        val session = sessionWithNoLoans()
        val viewModel = LoansViewModel(FetchLoanAccountsInteractorImpl(),
            fake<FetchPreApprovedLoanBannerInteractor>(Single.error<PreApprovedLoanBannerResponse>(IOException("offline"))),
            fake<FetchPreApprovedLoansInfoInteractor>(Single.just(info)), Schedulers.io(), AndroidSchedulers.mainThread(), session)

        viewModel.initFetch(DataHandlerUtil(LoanListActivity()))
        // Polls for up to 5 seconds, idling the main looper so posted results run and sleeping 20
        // ms between checks.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.viewStateRender().value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The safe call makes a timeout fail on this assertion instead of throwing a
        // NullPointerException.
        assertEquals(emptyList<Any>(), viewModel.viewStateRender().value?.accountItemList)
        assertEquals(LoadingState.Idle, viewModel.viewCommonStateRender().value?.loadingState)
    }
}
