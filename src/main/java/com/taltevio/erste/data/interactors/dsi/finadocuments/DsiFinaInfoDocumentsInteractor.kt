/*
 * Contract for loading the document list, which needs no input, so it takes Unit and emits a
 * DsiFinaInfoDocumentsResponse as a Single.
 */
package com.taltevio.erste.data.interactors.dsi.finadocuments

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiFinaInfoDocumentsResponse
import io.reactivex.Single

interface DsiFinaInfoDocumentsInteractor : Interactor<Unit, Single<DsiFinaInfoDocumentsResponse>> {

    override fun execute(param: Unit): Single<DsiFinaInfoDocumentsResponse>
}
