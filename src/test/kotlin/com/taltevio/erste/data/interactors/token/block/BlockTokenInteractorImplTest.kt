/*
 * Checks the device fields that the block-token interactor writes into a request before sending
 * it. The fake API records each BlockMobileToken it receives and answers at once through enqueue
 * with an empty response. The interactor is built with UserContext.get() and the device id
 * device-9.
 */
package com.taltevio.erste.data.interactors.token.block

import com.taltevio.erste.data.models.UserContext
import com.taltevio.smartbanking.retrofit.BankingApiService
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Blocking an mToken (token management, PIN change lock-out, account deletion): the device fields of the request. */
@RunWith(RobolectricTestRunner::class)
class BlockTokenInteractorImplTest {

    /**
     * Holds each request as the API received it, after the interactor filled it in.
     */
    private val sent = mutableListOf<BlockMobileToken>()

    /**
     * Routes every call on the proxied interface to answer by method name; methods the lambda does
     * not match return null.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * Takes the request from the API call's first argument, so the fields are read after the
     * interactor set them.
     */
    private val interactor = BlockTokenInteractorImpl(fake(BankingApiService::class.java) { _, args ->
        sent += args!![0] as BlockMobileToken
        fake(Call::class.java) { name, callArgs ->
            @Suppress("UNCHECKED_CAST")
            if (name == "enqueue") (callArgs!![0] as Callback<BlockMobileTokenResponse>).onResponse(null, Response.success(BlockMobileTokenResponse()))
            null
        }
    }, UserContext.get(), "device-9")

    @Test
    fun theServiceAndOsAreAlwaysSetAndOnlyAMissingDeviceIdIsThisDevices() {
        // The preset serviceId 5 is replaced, and the missing device id is filled with device-9.
        interactor.execute(BlockMobileToken().apply { serviceId = 5 }).test().assertValueCount(1)
        // A device id that is already set is kept as it is.
        interactor.execute(BlockMobileToken().apply { deviceId = "other-device" }).test().assertValueCount(1)

        assertEquals(listOf("device-9", "other-device"), sent.map { it.deviceId })
        // Both requests leave with serviceId 2, whatever was set before.
        assertEquals(listOf(2, 2), sent.map { it.serviceId })
        // The OS field always comes from the UserContext passed to the interactor.
        assertEquals(listOf(UserContext.get().os, UserContext.get().os), sent.map { it.os })
    }
}
