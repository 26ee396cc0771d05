package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.sso.DsiSsoRequest
import com.taltevio.erste.data.models.dsi.sso.DsiSsoResponse

import ja.v_2

/**
 * Adds no members; execute comes entirely from the generic Interactor.
 */
interface DsiSsoInteractor : Interactor<DsiSsoRequest, v_2<DsiSsoResponse>>
