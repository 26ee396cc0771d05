package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiSigningStatusResponse
import ja.v_2

/**
 * Input is the signing job id as a String, not an Int.
 */
interface DsiSigningStatusInteractor : Interactor<String, v_2<DsiSigningStatusResponse>>
