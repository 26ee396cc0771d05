/*
 * Builds AccountContactDataViewModel with the real interactors over a dynamic proxy of
 * NetBankingApiService. The proxy answers four calls by method name with canned Singles and fails
 * on any other call. Both schedulers are trampoline, so the loading that init starts finishes on
 * the test thread before init returns. The test then checks that, with no client logged in, the
 * form is read-only and an edit leaves the loaded street unchanged.
 */
package com.taltevio.erste.ui.accounts.contactdata

import com.google.gson.Gson
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataCountriesInteractorImpl
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataInteractorImpl
import com.taltevio.erste.data.interactors.accounts.contactdata.GetAccountContactDataPlacesInteractorImpl
import com.taltevio.erste.data.interactors.accounts.contactdata.SaveAccountContactDataInteractorImpl
import com.taltevio.erste.data.interactors.accounts.contactdata.SsoTokenInteractorImpl
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataCountriesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponse
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataPlacesResponseItem
import com.taltevio.erste.data.models.accounts.contactdata.AccountContactDataResponse
import com.taltevio.erste.data.models.predictiveanalytics.response.PredictiveTokenResponse
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.retrofit.NetBankingApiService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Contact data job: the account's contact form, loaded from the net-banking server (faked here). */
@RunWith(RobolectricTestRunner::class)
class AccountContactDataViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Real preferences over the Robolectric application context.
     */
    private val preferences = PreferencesImpl(context)
    /**
     * The contact data the server returns, parsed with Gson. Ilica is the street that the
     * read-only assertion expects to survive.
     */
    private val contactData = Gson().fromJson(
        """{"address": {"street": "Ilica", "houseNumber": "1", "postalCode": "10000", "city": "Zagreb",
            "country": "Republika Hrvatska", "countryId": 191}, "emails": ["ana@example.hr"],
            "fax": {"areaCode": "01", "contactNumber": ""}}""",
        AccountContactDataResponse::class.java
    )
    /**
     * Arguments are ignored and only the method name picks the answer. Any call not listed throws
     * an AssertionError naming the method.
     */
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetBankingApiService::class.java)) { _, m, _ ->
        when (m.name) {
            "getPredictiveAnalyticsToken" -> Single.just(PredictiveTokenResponse("1", "ana", "sso-token"))
            "getContactData" -> Single.just(contactData)
            "getAccountContactDataCountries" -> Single.just(AccountContactDataCountriesResponse())
            "getAccountContactDataPlaces" -> Single.just(
                AccountContactDataPlacesResponse().apply { add(AccountContactDataPlacesResponseItem(1, "Zagreb", 10000)) }
            )
            else -> throw AssertionError("unexpected server call ${m.name}")
        }
    } as NetBankingApiService
    /**
     * Trampoline runs subscribe and observe work on the calling thread, so no looper or waiting is
     * needed.
     */
    private val viewModel = AccountContactDataViewModel(
        preferences,
        SessionHandler.getInstance(context),
        SsoTokenInteractorImpl(api),
        GetAccountContactDataInteractorImpl(api),
        SaveAccountContactDataInteractorImpl(api, preferences),
        GetAccountContactDataCountriesInteractorImpl(api),
        GetAccountContactDataPlacesInteractorImpl(api),
        Schedulers.trampoline(),
        Schedulers.trampoline()
    )

    /**
     * init needs an account, and only its IBAN is set here.
     */
    private fun open() = viewModel.init(Account().apply { iban = "HR1210010051863000160" })

    @Test
    fun withoutALoggedInClientTheFormIsReadOnlyAndIgnoresEdits() {
        open()

        // The edit is passed as a pair of field name and new value.
        viewModel.updateField(AccountContactDataFormFieldName.CONTACT_ADDRESS to "Vlaska")

        val state = viewModel.viewComposeStateRender()
        assertTrue(state.readOnly)
        // The street must still be the loaded one, showing that the edit was ignored.
        assertEquals("Ilica", state.contactAddress)
    }
}
