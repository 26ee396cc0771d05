/*
 * Loads archived contracts page by page and shows them filtered by a search text. fetchData turns
 * optional filter data into a request and starts a Pager over DsiArchiveSource, which stores each
 * unfiltered emission in originalList. Search text changes wait for a one-second pause, then
 * filter the last stored emission by contract name, with no new request. archiveList always comes
 * from originalList with the current search text applied. The filter flag and the filter event
 * both come from the filter data kept by fetchData.
 */
package com.taltevio.erste.ui.dsi.archive.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.taltevio.erste.data.interactors.dsi.DsiArchiveContractsInteractor
import com.taltevio.erste.data.interactors.dsi.pagination.DsiArchiveSource
import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.archive.filter.DsiFilterData
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import java.util.Locale
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import javax.inject.Inject

@OptIn(FlowPreview::class)
class DsiArchiveListViewModel @Inject constructor(
    private val archiveContractsInteractor: DsiArchiveContractsInteractor
) : BaseViewModel<DsiArchiveListState, DsiArchiveListEvent>() {

    private companion object {

        /**
         * Milliseconds of quiet after the last search text change before the filter runs.
         */
        private const val DEBOUNCE = 1000L

    }

    private var selectedFilterData: DsiFilterData? = null
    /**
     * Used whenever no filter data is set, so the first load with null asks for archived
     * contracts.
     */
    private var contractStatus: Int = DsiStatus.Archive.key
    private var fromDate: String = ""
    private var toDate: String = ""
    private var keyword: String = ""

    private val _filter = MutableStateFlow(false)
    var filter = _filter.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * Unfiltered source for both filter paths, so clearing the search restores the full list
     * without loading again.
     */
    internal val originalList = MutableStateFlow<PagingData<DsiContractUI>>(PagingData.empty())
    internal val _archiveList = MutableStateFlow<PagingData<DsiContractUI>>(PagingData.empty())

    val archiveList = _archiveList.asStateFlow()

    init {
        viewModelScope.launch {
            // fetchData does not suspend; it starts its own coroutine, so the search collection
            // below begins at once.
            fetchData(null)
            // Rapid typing of "lea" then "leas" yields one filter pass, one second after the last
            // change; collectLatest drops a pass that is still running when newer text arrives.
            _searchText
                .debounce(DEBOUNCE)
                .collectLatest { searchQuery ->
                    val filteredList = if (searchQuery.isEmpty()) {
                        originalList.value
                    } else {
                        originalList.value.filter { dsiArchiveData ->
                            dsiArchiveData.contractName.contains(searchQuery, true)
                        }
                    }
                    _archiveList.value = filteredList
                }
        }
    }

    private fun fetchPagingData(request: DsiContractRequest) {
        viewModelScope.launch {
            Pager(
                PagingConfig(
                    pageSize = 4,
                ),
            ) {
                // The factory runs again on each invalidation, and every source it builds reuses
                // the same request.
                DsiArchiveSource(archiveContractsInteractor, request)
            }.flow
                .cachedIn(viewModelScope)
                .collect { archiveListNewData ->
                    originalList.value = archiveListNewData
                    // Each new paging emission replaces the shown list, filtered by the current
                    // search text.
                    val searchQuery = _searchText.value
                    _archiveList.value = if (searchQuery.isEmpty()) {
                        archiveListNewData
                    } else {
                        archiveListNewData.filter { dsiArchiveData ->
                            dsiArchiveData.contractName.contains(searchQuery, true)
                        }
                    }
                }
        }
    }

    fun fetchData(filterData: DsiFilterData?) {
        selectedFilterData = filterData
        // With no filter, every field falls back to a default, so null gives the Archive status,
        // empty dates and an empty keyword.
        contractStatus = filterData?.contractSigningStatus
            ?: DsiStatus.Archive.key
        // Dates are sent as text with the "yyyy-MM-dd" pattern, or as an empty string when not
        // set.
        fromDate = filterData?.dateFrom?.toString("yyyy-MM-dd", Locale.getDefault())
            ?: ""
        toDate = filterData?.dateUntil?.toString("yyyy-MM-dd", Locale.getDefault()) ?: ""
        keyword = filterData?.keyword ?: ""
        val request = DsiContractRequest(
            page = 0,
            pageSize = 50,
            filterStatus = contractStatus,
            filterNameDesc = keyword,
            fromDate = fromDate,
            toDate = toDate,
            version = 1.toString()
        )

        // True only when filter data was passed, so the UI can show whether a filter is active.
        _filter.value = selectedFilterData != null
        fetchPagingData(request)

    }

    fun onFilterData() {
        // Passes the current filter data, which may be null, so the filter screen can open with it
        // already filled in.
        emitEvent(DsiArchiveListEvent.NavigateToDsiArchiveFilterData(selectedFilterData))
    }

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }
}
