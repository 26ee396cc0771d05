/*
 * Checks the paging source for DSI contracts against a fake interactor that records every request
 * it gets. A refresh with a null key asks for page 0, the All status filter and version "1". The
 * next key follows the page the server reports, and an empty page ends paging. An HTTP 500 becomes
 * a LoadResult.Error with a generic message.
 */
package com.taltevio.erste.data.interactors.dsi.pagination

import androidx.paging.PagingSource
import com.taltevio.erste.data.interactors.dsi.DsiActiveContractListInteractor
import com.taltevio.erste.data.models.dsi.Contract
import com.taltevio.erste.data.models.dsi.request.DsiContractRequest
import com.taltevio.erste.data.models.dsi.response.DsiContractsResponse
import com.taltevio.erste.ui.dsi.DsiStatus
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DsiContractsSourceTest {

    private val contract = Contract(7, null, "Contract", null, null, DsiStatus.Open.key, null, null, null, null, emptyList())

    /**
     * runBlocking bridges the suspend load. Each call is a Refresh of 50 items with placeholders
     * off, starting at the given key.
     */
    private fun load(source: DsiContractsSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 50, false))
    }

    @Test
    fun asksForAllStatusesAndPagesOnFromTheServerPageUntilAnEmptyPage() {
        val requests = mutableListOf<DsiContractRequest>()
        // Each execute takes the head of this list, so the first load gets one contract and the
        // second an empty page.
        val pages = mutableListOf(listOf(contract), emptyList())
        val source = DsiContractsSource(object : DsiActiveContractListInteractor {
            override suspend fun execute(request: DsiContractRequest): DsiContractsResponse {
                requests += request
                // The response reports page 3, with the other counts fixed; only the contract list
                // changes between calls.
                return DsiContractsResponse(pages.removeAt(0), 3, 50, 1, 1)
            }
        })

        val first = load(source, null) as PagingSource.LoadResult.Page<*, *>
        assertEquals(1, first.data.size)
        // 4 rather than 1: the next key is one past the server's reported page 3, not past the
        // requested page 0.
        assertEquals(4, first.nextKey)
        assertEquals(DsiStatus.All.key, requests[0].filterStatus)
        assertEquals("1", requests[0].version)
        // A null refresh key is sent as page 0.
        assertEquals(0, requests[0].page)

        val last = load(source, 4) as PagingSource.LoadResult.Page<*, *>
        // The key given to load is sent unchanged as the page.
        assertEquals(4, requests[1].page)
        // An empty page gives a null nextKey, which stops further loads.
        assertNull(last.nextKey)
    }

    @Test
    fun internalServerErrorIsReportedWithAGenericMessage() {
        val source = DsiContractsSource(object : DsiActiveContractListInteractor {
            override suspend fun execute(request: DsiContractRequest): DsiContractsResponse =
                throw HttpException(Response.error<Any>(500, "".toResponseBody("text/plain".toMediaType())))
        })

        val result = load(source, null) as PagingSource.LoadResult.Error<*, *>
        // The error carries the generic status text for 500, whatever the body holds.
        assertEquals("Internal Server Error", result.throwable.message)
    }
}
