/*
 * Fixes the generic Interactor to map a DsiSsoRequest to a Single of DsiSsoResponse, adding no
 * members of its own.
 */
package com.taltevio.erste.data.interactors.dsi

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.sso.DsiSsoRequest
import com.taltevio.erste.data.models.dsi.sso.DsiSsoResponse

import io.reactivex.Single

interface DsiSsoInteractor : Interactor<DsiSsoRequest, Single<DsiSsoResponse>>
