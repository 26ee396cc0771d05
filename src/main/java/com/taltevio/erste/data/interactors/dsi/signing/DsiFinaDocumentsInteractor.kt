package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiFinaDocumentsResponse
import ja.v_2

/**
 * Unit input: the document list needs no caller-supplied filter.
 */
interface DsiFinaDocumentsInteractor : Interactor<Unit, v_2<DsiFinaDocumentsResponse>>
