/*
 * Checks how the contract interactor reads a head error code of 1, depending on the request. A
 * proxy API answers every request synchronously through enqueue with error code 1 and a message.
 * The listener records the text signed on success, or the single error's message on failure, so
 * the outcomes list keeps the order of the calls.
 */
package com.taltevio.erste.data.interactors.preapprovedloans

import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractRequest
import com.taltevio.erste.data.models.preapprovedloans.PreApprovedLoanContractResponse
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.BankingApiService
import hr.taltevio.data.errors.Error
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The pre-approved loan contract (PreApprovedLoanContractActivity): send it, then sign it with a token code. */
@RunWith(RobolectricTestRunner::class)
class PreApprovedLoanContractInteractorImplTest {

    /**
     * Holds one entry per listener call, in order.
     */
    private val outcomes = mutableListOf<Any?>()

    /**
     * Routes every call on the proxied interface to answer by method name; methods the lambda does
     * not match return null.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /** The bank answers every contract request with error code 1 and a message. */
    private val interactor = PreApprovedLoanContractInteractorImpl(fake(BankingApiService::class.java) { _, _ ->
        val answer = PreApprovedLoanContractResponse().apply { head.errorCode = 1; head.format = "0690"; head.message = "Code 1" }
        // enqueue answers at once, so each execute reaches the listener before it returns.
        fake(Call::class.java) { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "enqueue") (args!![0] as Callback<PreApprovedLoanContractResponse>).onResponse(null, Response.success(answer))
            null
        }
    })

    private val listener = object : ResponseListener<PreApprovedLoanContractResponse> {
        override fun success(response: PreApprovedLoanContractResponse) { outcomes += "signed" }
        // single() also asserts that the failure carries exactly one error.
        override fun fail(errors: ArrayList<Error>) { outcomes += errors.single().message }
    }

    @Test
    fun codeOneIsSuccessOnlyWhenTheRequestCarriesAChallengeResponse() {
        // Without a challenge response, code 1 is a failure with the bank's message.
        interactor.execute(PreApprovedLoanContractRequest(), listener)
        // With a challenge response set, the same code 1 counts as success.
        interactor.execute(PreApprovedLoanContractRequest().apply { challengeResponse = "123456" }, listener)

        assertEquals(listOf("Code 1", "signed"), outcomes)
    }
}
