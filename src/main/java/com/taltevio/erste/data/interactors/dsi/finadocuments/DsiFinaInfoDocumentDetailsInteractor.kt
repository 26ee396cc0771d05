/*
 * Contract for fetching one document's details by its id, emitting the raw, unparsed response body
 * as a Single.
 */
package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Single
import okhttp3.ResponseBody

interface DsiFinaInfoDocumentDetailsInteractor : Interactor<String, Single<ResponseBody>> {

    override fun execute(documentId: String): Single<ResponseBody>
}
