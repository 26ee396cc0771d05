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

/** Robolectric: the view model publishes through LiveData. */
@RunWith(RobolectricTestRunner::class)
class DsiCancelSigningViewModelTest {

    private val requests = mutableListOf<Pair<Int, DsiCancelSigningRequest>>()
    private var answer: Single<ResponseBody> = Single.just("".toResponseBody())
    private val events = mutableListOf<DsiCancelSigningEvent>()
    private val viewModel = DsiCancelSigningViewModel(
        object : DsiCancelSigningContractInteractor {
            override fun execute(signingId: Int, request: DsiCancelSigningRequest) = answer.also { requests += signingId to request }
        },
        Schedulers.trampoline(), Schedulers.trampoline()
    ).apply { viewEventHandler().observeForever { events += it } }

    @Test
    fun theSigningIsCancelledWithTheUsersReason() {
        viewModel.sendCancelReason(7, "Wrong amount")

        assertEquals(listOf(7 to DsiCancelSigningRequest("Wrong amount")), requests)
        assertEquals(DsiCancelSigningState(success = true), viewModel.viewComposeStateRender())
    }

    @Test
    fun aServerErrorAsksToTryAgainLater() {
        answer = Single.error(HttpException(Response.error<Any>(500, "{}".toResponseBody())))
        viewModel.sendCancelReason(7, "Wrong amount")

        assertEquals(listOf<DsiCancelSigningEvent>(DsiCancelSigningEvent.ShowTryAgainLaterError), events)
    }
}
