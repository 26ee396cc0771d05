/*
 * Declares the no-input use case contract that emits the Fina documents response once.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiFinaDocumentsResponse
import io.reactivex.Single

interface DsiFinaDocumentsInteractor : Interactor<Unit, Single<DsiFinaDocumentsResponse>>
