/*
 * Exercises the recipient list view model below the network. Creating the view model loads the
 * first page at once on trampoline schedulers, and tests read the rendered Content state through
 * shown(). Pages are served in order from a queue, and every fetch's arguments are kept for
 * checking.
 */
package com.taltevio.erste.ui.whitelist.list

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistInteractorImpl
import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractorImpl
import com.taltevio.erste.data.models.whitelist.FetchWhitelistResponse
import com.taltevio.erste.data.models.whitelist.WhitelistEntry
import com.taltevio.smartbanking.enums.PaginationStatus
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Trusted recipients: the list view model with its real interactors; only the bank's
 * server (BankingApiService) is faked.
 */
@RunWith(RobolectricTestRunner::class)
class WhitelistRecipientsViewModelTest {

    private val first = WhitelistEntry("1", "Ana", "HR1723600001101234565", "20240801")
    private val second = WhitelistEntry("2", "Ivo", "HR1210010051863000160", "20240802")
    private val third = WhitelistEntry("3", "Eva", "HR6623400091110185123", "20240803")
    /**
     * Arguments of each fetchWhitelist call; index 1 is the second fetch.
     */
    private val pageRequests = mutableListOf<List<Any?>>()
    /**
     * Each fetch takes the next answer: OLDER gives hasMoreItems true and NONE gives false. A
     * fetch past the end throws from removeFirst.
     */
    private val pages = ArrayDeque(listOf(
        Single.just(FetchWhitelistResponse(PaginationStatus.OLDER, listOf(first, second))),
        Single.just(FetchWhitelistResponse(PaginationStatus.NONE, listOf(third))),
    ))

    private fun viewModel(): WhitelistRecipientsViewModel {
        // Every add or remove at the bank fails, as if offline; other methods answer null.
        val server = BankingApiService::class.java.cast(
            Proxy.newProxyInstance(BankingApiService::class.java.classLoader, arrayOf(BankingApiService::class.java)) { _, method, args ->
                when (method.name) {
                    "fetchWhitelist" -> { pageRequests += args.toList(); pages.removeFirst() }
                    "manageWhitelist" -> Single.error<Any>(IOException("offline"))
                    else -> null
                }
            }
        )
        return WhitelistRecipientsViewModel(
            FetchWhitelistInteractorImpl(server),
            ManageWhitelistInteractorImpl(server),
            Schedulers.trampoline(),
            Schedulers.trampoline(),
            SessionHandler.getInstance(RuntimeEnvironment.getApplication()),
        )
    }

    /**
     * Throws ClassCastException if the current state is not Content.
     */
    private fun WhitelistRecipientsViewModel.shown() = viewStateRender().value as WhitelistRecipientState.Content

    @Test
    fun nextPageAsksAfterTheLastShownEntryAndAppends() {
        val viewModel = viewModel()
        assertEquals(listOf(first, second), viewModel.shown().recipients)
        assertEquals(true, viewModel.shown().hasMoreItems)

        viewModel.onLoadMore()

        // The second fetch gets 1, the id "2" of the last shown entry, and null.
        assertEquals(listOf(1, "2", null), pageRequests[1])
        assertEquals(listOf(first, second, third), viewModel.shown().recipients)
        assertEquals(false, viewModel.shown().hasMoreItems)
    }

    @Test
    fun removedEntryStaysOutWhenTheServerFailsAndTheUserIsTold() {
        val viewModel = viewModel()
        val events = mutableListOf<WhitelistRecipientEvent>().also { list -> viewModel.viewEventHandler().observeForever { list += it } }

        viewModel.onRemoveEntry(first)

        // The entry stays removed although the server call failed, and one soft unknown-error
        // event is sent.
        assertEquals(listOf(second), viewModel.shown().recipients)
        assertEquals(listOf<WhitelistRecipientEvent>(WhitelistRecipientEvent.ShowUnknownErrorSoft), events)
    }

    @Test
    fun aSearchAnsweredAfterItWasCancelledLeavesTheLoadedList() {
        val clock = TestScheduler()
        // Computation-scheduler work now waits on this test clock until it is advanced; the reset
        // in finally restores the default for later tests.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val viewModel = viewModel()
            // Added after the view model's first load has taken its page, so the next fetch, the
            // search's, gets this pending answer.
            val late = SingleSubject.create<FetchWhitelistResponse>().also { pages.addFirst(it) }
            viewModel.onSearchQueryChanged("Eva")
            // 300 ms of test time pass before the search is cancelled.
            clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
            viewModel.onSearchCanceled()
            late.onSuccess(FetchWhitelistResponse(PaginationStatus.NONE, listOf(third)))

            // The late result is ignored, so the first page stays shown.
            assertEquals(listOf(first, second), viewModel.shown().recipients)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
