/*
 * Pages archived contracts for the Paging library. Each load runs the interactor for one
 * zero-based page key and maps the response to DsiContractUI items. Loading only moves forward:
 * the next key comes from the server's currentPage, and paging stops once a page comes back empty.
 * The injected request object is changed before every call.
 */
package com.taltevio.erste.data.interactors.dsi.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.taltevio.erste.data.interactors.dsi.DsiArchiveContractsInteractor
import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asContractsList
import retrofit2.HttpException
import java.io.IOException

class DsiArchiveSource(
    private val interactor: DsiArchiveContractsInteractor,
    private val request: DsiContractRequest,
) : PagingSource<Int, DsiContractUI>() {

    @Suppress("MagicNumber")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DsiContractUI> =
        try {
            val currentLoadingPageKey = params.key ?: 0
            // The page is written into the shared request, so each load overwrites the page set by
            // the previous load.
            request.page = currentLoadingPageKey

            val response = interactor.execute(currentLoadingPageKey, request)

            val prevKey = null
            // Example: currentPage 2 with contracts gives nextKey 3; an empty list, a null
            // response or a null currentPage gives null and ends paging.
            val nextKey = if (response?.contractList?.isNotEmpty() == true) response.currentPage?.plus(1) else null
            LoadResult.Page(
                data = response?.asContractsList() ?: emptyList(),
                prevKey = prevKey,
                nextKey = nextKey,
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            // A 500 becomes a plain Exception that keeps only a fixed message; other HTTP codes
            // reach Paging unchanged.
            if (exception.code() == 500) {
                LoadResult.Error(Exception("Internal Server Error"))
            } else {
                LoadResult.Error(exception)
            }
        }

    override fun getRefreshKey(state: PagingState<Int, DsiContractUI>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // load always sets prevKey to null, so only the nextKey branch can match. Example:
            // anchor page nextKey 3 gives refresh key 2.
            val prevKey = anchorPage?.prevKey?.plus(1)
            val nextKey = anchorPage?.nextKey?.minus(1)

            when {
                prevKey != null && prevKey >= 0 -> prevKey
                nextKey != null && nextKey >= 0 -> nextKey
                else -> null
            }
        }
}
