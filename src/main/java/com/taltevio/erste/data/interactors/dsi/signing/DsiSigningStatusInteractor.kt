/*
 * Declares the use case contract that takes a String job id and emits one signing status response.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.dsi.response.DsiSigningStatusResponse
import io.reactivex.Single

interface DsiSigningStatusInteractor : Interactor<String, Single<DsiSigningStatusResponse>>
