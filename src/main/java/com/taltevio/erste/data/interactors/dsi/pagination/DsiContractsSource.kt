/*
 * Pages all active contracts for the Paging library. Every load builds a new request with the
 * zero-based page key, a page size of 50, the All status filter, empty name and date filters and
 * version "1". Loading only moves forward: each key comes from the server's currentPage, and
 * paging stops when a page is empty. getRefreshKey picks the page before the anchor page's next
 * key.
 */
package com.taltevio.erste.data.interactors.dsi.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.taltevio.erste.data.interactors.dsi.DsiActiveContractListInteractor
import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.DsiStatus
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asContractsList
import retrofit2.HttpException
import java.io.IOException

class DsiContractsSource(
    private val interactor: DsiActiveContractListInteractor,
) : PagingSource<Int, DsiContractUI>() {

    @Suppress("MagicNumber")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DsiContractUI> =
        try {
            val currentLoadingPageKey = params.key ?: 0
            // Building a new request on each call means no state carries over between loads.
            val request = DsiContractRequest(
                page = currentLoadingPageKey,
                pageSize = 50,
                filterStatus = DsiStatus.All.key,
                filterNameDesc = "",
                fromDate = "",
                toDate = "",
                version = "1",
            )
            val response = interactor.execute(request)

            // Example: the server reports currentPage 0 with contracts, so the next load asks for
            // page 1; a missing currentPage also gives null and stops paging.
            val nextKey = if (response?.contractList?.isNotEmpty() == true) response.currentPage?.plus(1) else null
            LoadResult.Page(
                data = response?.asContractsList() ?: emptyList(),
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            // Status 500 is turned into an Exception with a fixed message; IOException and other
            // HTTP errors are passed on unchanged.
            if (exception.code() == 500) {
                LoadResult.Error(Exception("Internal Server Error"))
            } else {
                LoadResult.Error(exception)
            }
        }

    override fun getRefreshKey(state: PagingState<Int, DsiContractUI>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val prevKey = anchorPage?.prevKey?.plus(1)
            // prevKey is always null from load, so the nextKey branch decides. Example: nextKey 2
            // gives refresh key 1.
            val nextKey = anchorPage?.nextKey?.minus(1)

            when {
                prevKey != null && prevKey >= 0 -> prevKey
                nextKey != null && nextKey >= 0 -> nextKey
                else -> null
            }
        }
}
