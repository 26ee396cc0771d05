/*
 * Maps a pending dialing-codes response to its list of codes, and nothing runs until the caller
 * subscribes to the result.
 */
package com.taltevio.erste.data.utils

import com.taltevio.erste.data.models.contact.InternationalDialingCode
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import io.reactivex.Single

object InternationalDialingCodesUtil {

    fun getCountries(request: Single<InternationalDialingCodesResponse>): Single<List<InternationalDialingCode>> =
        request.map { it.dialingCodes }
}
