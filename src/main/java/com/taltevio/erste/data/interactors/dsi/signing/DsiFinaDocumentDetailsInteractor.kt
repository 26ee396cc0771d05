/*
 * Declares a use case contract taking a String id and emitting a raw response body.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Single
import okhttp3.ResponseBody

interface DsiFinaDocumentDetailsInteractor : Interactor<String, Single<ResponseBody>>
