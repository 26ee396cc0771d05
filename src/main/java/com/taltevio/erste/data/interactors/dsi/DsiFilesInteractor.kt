/*
 * Declares listing the files of a signing, which returns a parsed DsiFilesResponse as a Single.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiFilesRequest
import com.taltevio.erste.data.models.dsi.response.DsiFilesResponse

import io.reactivex.Single

interface DsiFilesInteractor {

    fun execute(request: DsiFilesRequest): Single<DsiFilesResponse>
}
