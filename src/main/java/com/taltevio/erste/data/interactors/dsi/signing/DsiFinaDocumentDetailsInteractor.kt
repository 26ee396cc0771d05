package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import ja.v_2
import okhttp3.ResponseBody

/**
 * Takes a document id String and returns the raw ResponseBody unparsed.
 */
interface DsiFinaDocumentDetailsInteractor : Interactor<String, v_2<ResponseBody>>
