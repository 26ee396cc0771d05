package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiFinaInfoDocumentsResponse
import ja.v_2

interface DsiFinaInfoDocumentsInteractor : Interactor<Unit, v_2<DsiFinaInfoDocumentsResponse>> {

    /**
     * Takes Unit because the request needs no input from the caller.
     */
    fun execute(param: Unit): v_2<DsiFinaInfoDocumentsResponse>
}
