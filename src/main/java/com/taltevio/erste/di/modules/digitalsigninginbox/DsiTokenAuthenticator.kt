/*
 * Handles an authentication challenge from the digital signing inbox by fetching a new access
 * token and retrying the request. authenticate reads the current token, generates an OTP, and
 * exchanges both through DsiSsoInteractor for an SSO token. It stores that token in Preferences
 * for the interceptor and returns the original request with a replaced bearer Authorization
 * header. responseCount limits how often this happens for one call.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox

import com.taltevio.erste.data.interactors.dsi.DsiSsoInteractor
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.models.dsi.sso.DsiSsoRequest
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.utils.ApiUtils

import java.io.IOException

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.HttpException
import javax.inject.Inject

class DsiTokenAuthenticator @Inject constructor(
    private val ssoInteractor: DsiSsoInteractor,
    private val tokenManager: TokenManager,
    private val preferences: Preferences
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The count starts at 1 for the current response, so the first challenge gives 1 and a
        // refresh is tried. If the retried request is challenged too, the count reaches 2 and null
        // ends the call with that response.
        if (responseCount(response) >= 2) {
            return null // If we've failed 2 times, give up.
        }
        // The three blockingGet calls run in sequence, and each one waits for its Single before
        // the next step starts.
        return try {
            val tokenInfo = tokenManager.getCurrentToken().blockingGet()
            // generate otp
            val otp = tokenManager.generateOtp().blockingGet()!!
            val request = DsiSsoRequest(otp, tokenInfo.serialNumberShort())
            val sso = ssoInteractor.execute(request).blockingGet()
            // save active accessToken
            preferences.dsiSsoActiveAccessToken = sso.token
            // return a new request with the new Authorization header
            response.request.newBuilder()
                .header(HEADER_AUTHORIZATION, ApiUtils.getBearerHeader(sso.token))
                .build()
        } catch (e: IOException) {
            null
        } catch (e: HttpException) {
            null
        } catch (e: RuntimeException) {
            // blockingGet wraps checked exceptions in RuntimeException, so a wrapped IOException
            // ends with null like a direct one. Any other runtime error is rethrown.
            if (e.cause is IOException) null else throw e
        }
    }

    /**
     * Walks the priorResponse chain, which OkHttp extends for each redirect as well as each auth
     * retry, so redirects also count toward the limit.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var res = response.priorResponse
        while (res != null) {
            result++
            res = res.priorResponse
        }
        return result
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
    }
}
