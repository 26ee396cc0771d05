/*
 * Tests AccountListViewModel over DataHandler.accounts, the global account list, which is filled
 * with four accounts before each build and emptied after each test. Each account gets a name, an
 * area, a currency number, and an IBAN and sort order made from those values. The collaborators
 * are proxies that answer every call with one fixed value, such as a banner Maybe or a Single of
 * offers. Both schedulers are trampoline, so the state is ready as soon as the view model is
 * built. The tests expect the accounts with currency number 191 to be left out of the dashboard
 * list and of the deposit list, both on first load and after a refresh.
 */
package com.taltevio.erste.ui.accounts.list

import com.taltevio.erste.data.interactors.deposits.FetchSavingOptionsInteractor
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractorImpl
import com.taltevio.erste.data.managers.crm.banners.BannersManager
import com.taltevio.erste.data.models.crm.Banner
import com.taltevio.erste.data.models.products.BankingOffersResponse
import com.taltevio.erste.data.models.products.OffersBanner
import com.taltevio.erste.data.models.products.OffersBanners
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.smartbanking.handlers.DataHandler
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Account
import com.taltevio.smartbanking.models.AccountList
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mvp.interactors.impl.AccountsInteractorImpl
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Accounts job: the dashboard and deposit lists come from the accounts loaded at login, kuna accounts left out. */
@RunWith(RobolectricTestRunner::class)
class AccountListViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The client cannot view loans and has client type 0. The session id is fixed.
     */
    private val session = object : SessionHandler(context) {
        override fun getClientInfo() = Client().apply { canViewLoans = false; clientType = 0 }
        override fun getSessionId() = "session-1"
    }
    /**
     * The banner that the BannersManager fake returns from every call.
     */
    private val crmBanner = Banner.createForLoan("crm.png", "CRM", "")

    /** Any interface, every call answered with [answer]. */
    private inline fun <reified T> fake(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    private fun account(name: String, area: Int, currencyNumber: String) = Account().apply {
        this.name = name
        // The IBAN is made from the name, so each account's IBAN is unique.
        iban = "HR12$name"
        accountArea = area
        this.currencyNumber = currencyNumber
        // The sort order follows the area.
        sortParam = area
    }

    private fun viewModel(type: AccountType, inMenu: Boolean): AccountListViewModel {
        // The global list is replaced on each build, so a test sees only these four accounts.
        DataHandler.accounts.set(AccountList().apply {
            listOf(account("giro", 10, "978"), account("kuna", 11, "191"), account("savings", 150, "978"), account("old-savings", 151, "191"))
                .forEach { accounts.add(it) }
        })
        // The offers reply has no offers and two banners.
        val offers = BankingOffersResponse(emptyList(), OffersBanners(OffersBanner("", "Offers", "", true), OffersBanner("", "Ponude", "", true)))
        return AccountListViewModel(
            AccountListViewModel.Args(type, null, inMenu, false, null), session, AccountsInteractorImpl(), fake(), fake(), type,
            fake<BannersManager>(Maybe.just(listOf(crmBanner))), Schedulers.trampoline(), Schedulers.trampoline(), PreferencesImpl(context),
            FetchBankingProductsInteractorImpl(fake(Single.just(offers))), fake<FetchSavingOptionsInteractor>(Single.just(emptyList<Any>()))
        )
    }

    @After
    fun logOut() {
        // Empties the global list so that no accounts carry over to other tests.
        DataHandler.accounts.set(null)
    }

    @Test
    fun theDashboardListsTheCurrentAccountsWithoutKunaAccounts() {
        val viewModel = viewModel(AccountType.REGULAR, inMenu = true)

        // In the menu the state is MenuAccountList. Of giro and kuna, only giro must be listed.
        assertEquals(listOf("giro"), (viewModel.viewStateRender().value as AccountListState.MenuAccountList).accounts.map { it.name })
    }

    @Test
    fun theDepositListDropsKunaAccountsOnFirstLoadAndOnRefresh() {
        val viewModel = viewModel(AccountType.DEPOSITS, inMenu = false)
        val first = viewModel.viewStateRender().value as AccountListState.AccountList
        // The refresh reloads from the same global list, and the kuna savings account must still
        // be left out.
        viewModel.onRefresh()
        val refreshed = viewModel.viewStateRender().value as AccountListState.AccountList

        assertEquals(listOf("savings"), first.accounts.map { it.name })
        assertEquals(listOf("savings"), refreshed.accounts.map { it.name })
        // Deposit lists must offer options; the saving options fake answers with an empty list.
        assertEquals(true, first.hasOptions)
    }
}
