/*
 * Tests the predictive loans view model over its real interactors, replacing only
 * NetBankingApiService with a Proxy that logs each call with its arguments and returns canned
 * Singles. Preferences hold English as the language and a stored access token, and the asserted
 * log shows the token sent as "Bearer pa-token" together with the language code. Trampoline
 * schedulers make the requests run while the view model is being constructed, so its state can be
 * read straight after it is built. The second test shows that the adviser request is made only
 * after the offers request succeeds.
 */
package com.taltevio.erste.ui.predictiveanalytics.loans

import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveLoanProductsInteractorImpl
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictivePlacementLeadRepresentativeInteractorImpl
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.predictiveanalytics.response.Category
import com.taltevio.erste.data.models.predictiveanalytics.response.LoanProduct
import com.taltevio.erste.data.models.predictiveanalytics.response.PlacementLeadLoanProductsResponse
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveRepresentativeResponse
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Predictive loans job: the client's loan offers and adviser, from the net-banking server (faked) with the stored token. */
@RunWith(RobolectricTestRunner::class)
class PredictiveLoansViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Written to real preferences on the Robolectric application; the view model reads the
     * language and token from there when it builds its requests.
     */
    private val preferences = PreferencesImpl(context).apply { setCurrentLanguage(Language.ENGLISH); predictiveLoansAccessToken = "pa-token" }
    /**
     * Each API call as "name(arg1, arg2)". joinToString is called on args directly, so every
     * method reached here must take arguments.
     */
    private val asked = mutableListOf<String>()
    private val offers = PlacementLeadLoanProductsResponse(
        listOf(Category(1, "Cash loans", "", listOf(LoanProduct("Gotovinski", "", "", "10000", "EUR", "GOT", 1))))
    )
    private val adviser = PredictiveRepresentativeResponse("Iva Kovač", "iva@example.hr", "+385 1 000")

    private fun viewModel(products: Single<PlacementLeadLoanProductsResponse>) = NetBankingApiService::class.java.let { type ->
        val api = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
            asked += m.name + args.joinToString(prefix = "(", postfix = ")")
            // The offers call returns the Single chosen by each test, and every other method
            // returns the adviser.
            if (m.name == "getPredictivePlacementLeadLoanProducts") products else Single.just(adviser)
        } as NetBankingApiService
        PredictiveLoansViewModel(
            SessionHandler.getInstance(context), PredictiveLoanProductsInteractorImpl(api), PredictivePlacementLeadRepresentativeInteractorImpl(api),
            Schedulers.trampoline(), Schedulers.trampoline(), preferences
        )
    }

    @Test
    fun theOffersAndThenTheAdviserAreShown() {
        val state = viewModel(Single.just(offers)).viewComposeStateRender()

        assertEquals(listOf("Gotovinski"), state.loanCategoryList.flatMap { it.loanProducts }.map { it.loanName })
        assertEquals(adviser, state.representative)
        // The order proves offers are requested first and the adviser second, each with the bearer
        // token; only the offers call carries the language code.
        assertEquals(listOf("getPredictivePlacementLeadLoanProducts(Bearer pa-token, en)", "getPredictivePlacementLeadRepresentative(Bearer pa-token)"), asked)
    }

    @Test
    fun withoutOffersTheAdviserIsNotAskedFor() {
        // The failing offers Single must end the chain before the adviser call, and building the
        // view model must not throw.
        viewModel(Single.error(IOException("offline")))

        // Arguments are cut off so that only the call names are compared.
        assertEquals(listOf("getPredictivePlacementLeadLoanProducts"), asked.map { it.substringBefore("(") })
    }
}
