package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.models.dsi.request.DsiFilesRequest
import com.taltevio.erste.data.models.dsi.response.DsiFilesResponse

import ja.v_2

interface DsiFilesInteractor {

    /**
     * Lists the files for the signing identified in the request.
     */
    fun execute(request: DsiFilesRequest): v_2<DsiFilesResponse>
}
