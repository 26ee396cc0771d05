/*
 * Tests that a failed cancellation reaches the screen as a single try-again-later event. The
 * interactor always fails with an HTTP 500, and the trampolines deliver the failure synchronously
 * to the observed events.
 */
package com.taltevio.erste.ui.dsi.cancel

import com.taltevio.erste.data.interactors.dsi.DsiCancelSigningContractInteractor
import com.taltevio.erste.data.models.dsi.request.DsiCancelSigningRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** Robolectric: the view model publishes through LiveData. The archive job test cancels a signing; here the bank fails. */
@RunWith(RobolectricTestRunner::class)
class DsiCancelSigningViewModelTest {

    private val events = mutableListOf<DsiCancelSigningEvent>()
    /**
     * Events are collected from construction on through observeForever.
     */
    private val viewModel = DsiCancelSigningViewModel(
        object : DsiCancelSigningContractInteractor {
            // Ignores its arguments and fails with an HttpException built from a 500 response with
            // body "{}".
            override fun execute(signingId: Int, request: DsiCancelSigningRequest) =
                Single.error<ResponseBody>(HttpException(Response.error<Any>(500, "{}".toResponseBody())))
        },
        Schedulers.trampoline(), Schedulers.trampoline()
    ).apply { viewEventHandler().observeForever { events += it } }

    @Test
    fun aServerErrorAsksToTryAgainLater() {
        // The signing id and reason are passed on but do not change the fake's failure.
        viewModel.sendCancelReason(7, "Wrong amount")

        // The list must hold exactly this one event.
        assertEquals(listOf<DsiCancelSigningEvent>(DsiCancelSigningEvent.ShowTryAgainLaterError), events)
    }
}
