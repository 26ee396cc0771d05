/*
 * Tests the products view model with the real banking-products interactor over a PublicApiService
 * Proxy that answers every call with one offers response. The pre-approved loan info and banner
 * interactors are also proxies, each answering every call with one fixed Single. The language is
 * written to preferences before the view model is built, and the state read back shows only the
 * product text for that language. Trampoline schedulers let all loading finish during
 * construction, so viewStateRender() already holds the final state.
 */
package com.taltevio.erste.ui.products

import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoanBannerInteractor
import com.taltevio.erste.data.interactors.preapprovedloans.FetchPreApprovedLoansInfoInteractor
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractorImpl
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.Screen
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoansInfoResponse
import com.taltevio.erste.data.models.preapprovedloans.banner.PreApprovedLoanBannerResponse
import com.taltevio.erste.data.models.products.BankingOffersResponse
import com.taltevio.erste.data.models.products.BankingProduct
import com.taltevio.erste.data.models.products.BankingProducts
import com.taltevio.erste.data.models.products.OffersBanner
import com.taltevio.erste.data.models.products.OffersBanners
import com.taltevio.erste.data.network.converters.xml.XmlConverterModule
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.PublicApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Offers job: the bank's offers in the user's language, with the pre-approved loan banner on top. */
@RunWith(RobolectricTestRunner::class)
class ProductsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesImpl(context)
    private val session = object : SessionHandler(context) {}

    /**
     * Every method of the proxy returns answer whatever its name or arguments, which suits
     * interfaces whose calls all return the same kind of Single.
     */
    private inline fun <reified T> fake(answer: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    /**
     * Only the title varies; the other arguments are fixed and never read by the assertions.
     */
    private fun product(title: String) = BankingProduct(title, "", "", Screen.ATMS, null, true)

    /**
     * Parsed once from a SOAP envelope with the app's XML serializer and returned by the info fake
     * for every call.
     */
    private val info = XmlConverterModule.XML_SERIALIZER.read(
        PreApprovedLoansInfoResponse::class.java,
        """<soap:Envelope xmlns:soap="http://schemas.xmlsoap.org/soap/envelope/"><soap:Body><KZAH_KreditiInfoResponse><head/>
           <KZAH_KreditiInfoResult><O_MIN_IZNOS>1000</O_MIN_IZNOS><O_MAX_IZNOS>20000</O_MAX_IZNOS><O_GRESKA>0</O_GRESKA>
           <O_GOTOVINSKI_ZAJAM>1</O_GOTOVINSKI_ZAJAM></KZAH_KreditiInfoResult></KZAH_KreditiInfoResponse></soap:Body></soap:Envelope>"""
    )

    private fun viewModel(language: Language, bannerAnswer: Single<PreApprovedLoanBannerResponse>): ProductsViewModel {
        // Set before construction, because the view model has already chosen the product text by
        // the time the state is read.
        preferences.setCurrentLanguage(language)
        // One BankingProducts pair holds both language variants, and with English the state shows
        // "Loan" rather than "Kredit".
        val offers = BankingOffersResponse(
            listOf(BankingProducts(product("Loan"), product("Kredit"))),
            OffersBanners(OffersBanner("", "", "", false), OffersBanner("", "", "", false))
        )
        val api = fake<PublicApiService>(Single.just(offers))
        return ProductsViewModel(
            FetchBankingProductsInteractorImpl(api), session, Schedulers.trampoline(), Schedulers.trampoline(), preferences,
            fake<FetchPreApprovedLoansInfoInteractor>(Single.just(info)), fake<FetchPreApprovedLoanBannerInteractor>(bannerAnswer)
        )
    }

    @Test
    fun englishOffersWithoutBannerWhenTheBannerFetchFails() {
        // value is already set on this line because the trampoline schedulers finished loading
        // during construction.
        val state = viewModel(Language.ENGLISH, Single.error(IOException("offline"))).viewStateRender().value!!

        assertEquals(listOf("Loan"), state.products!!.map { it.title })
        // A failed banner fetch leaves no banner and turns its loading flag off, while the
        // products are still shown.
        assertNull(state.preApprovedLoadBanner)
        assertFalse(state.showLoanBannerLoading)
    }
}
