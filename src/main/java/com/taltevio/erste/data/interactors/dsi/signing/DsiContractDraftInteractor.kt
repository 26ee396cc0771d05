/*
 * Declares a no-input use case that emits the contract draft as a raw body.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.interactors.Interactor
import io.reactivex.Single
import okhttp3.ResponseBody

interface DsiContractDraftInteractor : Interactor<Unit, Single<ResponseBody>>
