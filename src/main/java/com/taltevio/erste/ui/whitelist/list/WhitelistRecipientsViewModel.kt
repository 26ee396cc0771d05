/*
 * Loads the trusted-recipient list page by page through the fetch interactor, collecting entries
 * in whitelistedRecipients and tracking the paging cursor in lastItemId and hasMoreItems. Search
 * text goes through a debounced stream, and each non-empty query runs a separate filtered fetch
 * whose result replaces the state without touching the collected list. searchRequestId lets a
 * search callback drop its result once a newer search or a cancel has happened. Removing an entry
 * updates the local list first and then sends a delete request. Constructing the model shows
 * Progress and starts the first fetch.
 */
package com.taltevio.erste.ui.whitelist.list

import com.taltevio.erste.data.interactors.whitelist.FetchWhitelistInteractor
import com.taltevio.erste.data.interactors.whitelist.ManageWhitelistInteractor
import com.taltevio.erste.data.models.funds.PaginationDirection
import com.taltevio.erste.data.models.whitelist.FetchWhitelistRequest
import com.taltevio.erste.data.models.whitelist.FetchWhitelistResponse
import com.taltevio.erste.data.models.whitelist.ManageWhitelistAction
import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest
import com.taltevio.erste.data.models.whitelist.ManageWhitelistState
import com.taltevio.erste.data.models.whitelist.WhitelistEntry
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.rx.SimpleObservable
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod

import io.reactivex.Scheduler

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WhitelistRecipientsViewModel @Inject constructor(
    private val fetchWhitelistInteractor: FetchWhitelistInteractor,
    private val manageWhitelistInteractor: ManageWhitelistInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    sessionHandler: SessionHandler
) : BaseViewModel<WhitelistRecipientState, WhitelistRecipientEvent>() {

    private var hasMoreItems: Boolean = false
    /**
     * Id of the last entry of the last non-empty page, used as the load-more cursor; null means no
     * page has loaded yet.
     */
    private var lastItemId: String? = null
    private val whitelistedRecipients = mutableListOf<WhitelistEntry>()
    private val searchObservable = SimpleObservable<String>()
    /**
     * Bumped by every search and cancel; a callback drops its result when its captured id is no
     * longer current. Example: "a" gets id 1 and "ab" gets id 2, so a late reply for "a" finds 1
     * != 2 and is ignored.
     */
    private var searchRequestId = 0
    /**
     * True only for the MOBILE_TOKEN login method; every placeholder and content state carries
     * this flag.
     */
    private var canAddNewRecipients: Boolean

    init {
        initSearchObservable()
        canAddNewRecipients = sessionHandler.loginMethod == LoginMethod.MOBILE_TOKEN
        viewState = WhitelistRecipientState.Progress
        fetchList()
    }

    /**
     * The default request asks for the first unfiltered page.
     */
    private fun fetchList(request: FetchWhitelistRequest = FetchWhitelistRequest()) {
        val single = fetchWhitelistInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        single.subscribe(object : ErrorHandlingSingleObserver<FetchWhitelistResponse>(errorHandler, compositeDisposable) {
            override fun onSuccess(response: FetchWhitelistResponse) {
                if (response.entries.isNullOrEmpty()) {
                    // An empty page shows the placeholder only if nothing was loaded before; an
                    // empty load-more page leaves the current state as it is.
                    if (lastItemId.isNullOrEmpty()) {
                        viewState = WhitelistRecipientState.EmptyPlaceholder(canAddNewRecipients)
                    }
                } else {
                    whitelistedRecipients.addAll(response.entries)
                    hasMoreItems = response.pagingIndicator.hasNextPage()
                    // The last entry's id becomes the cursor, so the next load-more continues
                    // after it.
                    lastItemId = response.entries.last().id
                    showData()
                }
            }

            override fun onError(e: Throwable) {
                // Any failure, on the first page or a later one, shows the placeholder before the
                // base observer handles the error.
                viewState = WhitelistRecipientState.EmptyPlaceholder(canAddNewRecipients)
                super.onError(e)
            }
        })
    }

    private fun filterEntries(query: String) {
        viewState = WhitelistRecipientState.Progress
        val requestId = ++searchRequestId
        val single = fetchWhitelistInteractor.execute(FetchWhitelistRequest(filter = query))
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        single.subscribe(object : ErrorHandlingSingleObserver<FetchWhitelistResponse>(errorHandler, compositeDisposable) {
            override fun onSuccess(response: FetchWhitelistResponse) {
                if (requestId != searchRequestId) return
                if (response.entries.isNullOrEmpty()) {
                    viewState = WhitelistRecipientState.EmptyPlaceholder(canAddNewRecipients)
                } else {
                    // Filtered results are shown directly with hasMoreItems false, so search
                    // results neither paginate nor merge into whitelistedRecipients.
                    viewState = WhitelistRecipientState.Content(response.entries, false, canAddNewRecipients)
                }
            }

            override fun onError(e: Throwable) {
                if (requestId != searchRequestId) return
                viewState = WhitelistRecipientState.EmptyPlaceholder(canAddNewRecipients)
                super.onError(e)
            }
        })
    }

    private fun initSearchObservable() {
        // Only a query left unchanged for SEARCH_DELAY ms gets through, so typing "abc" quickly
        // sends one request for "abc".
        searchObservable.debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(callbackScheduler)
            .subscribe(this, { onNextQuery(it) })
    }

    private fun onNextQuery(query: String) {
        if (query.isEmpty()) {
            // A query that is empty after the debounce brings back the full list.
            onSearchCanceled()
        } else {
            filterEntries(query)
        }
    }

    private fun removeEntryOnApi(entry: WhitelistEntry) {
        // The delete is sent in one request with the CONFIRM state.
        val request = ManageWhitelistRequest(action = ManageWhitelistAction.DELETE,
            state = ManageWhitelistState.CONFIRM, id = entry.id)
        val observable = manageWhitelistInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        // Success is ignored; on failure only the soft error event is emitted, and the entry
        // already removed locally is not put back.
        observable.subscribe(this, {}, {
            emitEvent(WhitelistRecipientEvent.ShowUnknownErrorSoft)
        })
    }

    /**
     * Clearing the cursor makes the next fetchList start from the first page and lets an empty
     * reply show the placeholder.
     */
    private fun reset() {
        whitelistedRecipients.clear()
        hasMoreItems = false
        lastItemId = null
    }

    private fun showData() {
        viewState = WhitelistRecipientState.Content(whitelistedRecipients, hasMoreItems, canAddNewRecipients)
    }

    fun onLoadMore() {
        fetchList(FetchWhitelistRequest(pagingDirection = PaginationDirection.NEXT, lastEntryId = lastItemId))
    }

    fun onNewEntryAdded() {
        // Resetting before the fetch makes the reloaded first page replace the old entries instead
        // of being appended to them.
        viewState = WhitelistRecipientState.Progress
        reset()
        fetchList()
    }

    fun onRemoveEntry(entry: WhitelistEntry) {
        whitelistedRecipients.remove(entry)
        // The row disappears at once, before the API call finishes.
        showData()
        removeEntryOnApi(entry)
    }

    fun onSearchCanceled() {
        // The bump invalidates any search still in flight, so its late reply cannot overwrite the
        // full list.
        searchRequestId++
        showData()
    }

    fun onSearchQueryChanged(query: String) {
        // The query reaches the search only after the debounce, while the keyword icon state
        // changes on every keystroke.
        searchObservable.emit(query)
        if (query.isNotEmpty()) {
            viewState = WhitelistRecipientState.KeywordIcon(true)
        } else {
            viewState = WhitelistRecipientState.KeywordIcon(false)
        }
    }

    companion object {
        private const val SEARCH_DELAY = 300L
    }
}
