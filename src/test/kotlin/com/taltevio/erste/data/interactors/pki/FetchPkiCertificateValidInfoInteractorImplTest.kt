/*
 * Checks how the certificate-validity interactor maps HTTP failures from the PKI API. Every API
 * method returns a failed Single, and the status code picks the outcome: 440 and 403 become their
 * own exceptions carrying the message field of the JSON body. Any other failure reaches the
 * observer as the same object.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.network.pki.PkiApiService
import com.taltevio.erste.data.rx.DsiShouldRevokeCertificateException
import com.taltevio.erste.data.rx.DsiUserServiceDeniedException
import io.reactivex.Single
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class FetchPkiCertificateValidInfoInteractorImplTest {

    /**
     * The JSON body's message names its own code, so each assertion shows which body was read.
     */
    private fun httpError(code: Int) = HttpException(
        Response.error<Any>(code, """{"message":"server says $code"}""".toResponseBody("application/json".toMediaType()))
    )

    /**
     * A PkiApiService whose every call fails with the given error.
     */
    private fun failingService(error: Throwable) = Proxy.newProxyInstance(
        PkiApiService::class.java.classLoader,
        arrayOf(PkiApiService::class.java)
    ) { _, _, _ -> Single.error<Any>(error) } as PkiApiService

    @Test
    fun revokeAndDeniedStatusesBecomeTheirExceptionsWithTheServerMessage() {
        // 440 becomes DsiShouldRevokeCertificateException with the body's message.
        FetchPkiCertificateValidInfoInteractorImpl(failingService(httpError(440))).execute(Unit).test()
            .assertError { it is DsiShouldRevokeCertificateException && it.message == "server says 440" }
        // 403 becomes DsiUserServiceDeniedException with the body's message.
        FetchPkiCertificateValidInfoInteractorImpl(failingService(httpError(403))).execute(Unit).test()
            .assertError { it is DsiUserServiceDeniedException && it.message == "server says 403" }
    }

    @Test
    fun otherFailuresPassUnchanged() {
        val error = httpError(500)
        // A 500 is not mapped: the same instance reaches the observer.
        FetchPkiCertificateValidInfoInteractorImpl(failingService(error)).execute(Unit).test().assertError(error)
    }
}
