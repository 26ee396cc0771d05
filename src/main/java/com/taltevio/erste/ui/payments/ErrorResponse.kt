/*
 * Turns a failed network call into a message and a status code, falling back to an empty string or
 * 0 for non-HTTP throwables.
 */
package com.taltevio.erste.ui.payments

import com.google.gson.Gson
import com.taltevio.erste.data.models.sepa.SepaError
import java.io.IOException
import retrofit2.HttpException

internal object ErrorResponse {

    fun parseError(e: Throwable): String {
        var sepaError: SepaError? = null
        if (e is HttpException) {
            // The error body is decoded as SepaError JSON; a missing body, an IOException or a
            // null message all give an empty string.
            val response = e.response()
            val error = response?.errorBody()
            val adapter = Gson().getAdapter(SepaError::class.java)
            try {
                sepaError = adapter.fromJson(error?.string())
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
        return sepaError?.message ?: ""
    }

    fun parseErrorCode(e: Throwable): Int {
        if (e is HttpException) {
            return e.code()
        }
        return 0
    }
}
