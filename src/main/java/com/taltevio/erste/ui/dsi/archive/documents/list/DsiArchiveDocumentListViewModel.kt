/*
 * Loads the archived documents for one signing id and publishes them as view state. fetchFiles
 * shows loading and clears the list first. It then runs the interactor on the IO scheduler and
 * handles the result on the callback scheduler. On success the response is mapped through
 * asDocumentList; on failure the error is only logged, so the empty state set at the start stays
 * in place.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list

import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.interactors.dsi.DsiDocumentsInteractor
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.dsi.mapper.ContractMapper
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asDocumentList
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class DsiArchiveDocumentListViewModel @Inject constructor(
    private val activeContractInteractor: DsiDocumentsInteractor,
    val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiArchiveDocumentListState, DsiDocumentListEvent>() {

    fun fetchFiles(signingId: Int) {
        showLoading()
        // The list is emptied before the request starts, so a failed fetch shows an empty list
        // rather than the documents from an earlier signing id.
        composeViewState = DsiArchiveDocumentListState(listOf(), true)
        activeContractInteractor
            .execute("mbanking", "1", signingId, true)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, {
                hideLoading()
                val list = it.asDocumentList()
                composeViewState = DsiArchiveDocumentListState(list, true)
            }, { err ->
                Timber.e("Active error: $err")
                hideLoading()
            })
    }
}
