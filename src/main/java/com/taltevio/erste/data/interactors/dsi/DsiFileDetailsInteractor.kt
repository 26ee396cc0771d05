/*
 * Declares downloading one document of a signing, which returns the raw response body.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiFileDetailsRequest

import io.reactivex.Single

import okhttp3.ResponseBody

interface DsiFileDetailsInteractor {

    fun execute(request: DsiFileDetailsRequest): Single<ResponseBody>
}
