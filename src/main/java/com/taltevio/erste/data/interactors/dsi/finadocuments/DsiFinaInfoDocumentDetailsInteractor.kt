package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.erste.data.interactors.Interactor
import ja.v_2
import okhttp3.ResponseBody

interface DsiFinaInfoDocumentDetailsInteractor : Interactor<String, v_2<ResponseBody>> {

    /**
     * Loads one document by documentId and returns the raw ResponseBody.
     */
    fun execute(documentId: String): v_2<ResponseBody>
}
