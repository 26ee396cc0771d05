package com.taltevio.erste.data.interactors.common.legal

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.validateiban.ValidateLegalIbanResponse
import io.reactivex.Single

/**
 * Interactor for validating legal IBAN
 */
interface ValidateLegalIbanInteractor : Interactor<String, Single<ValidateLegalIbanResponse>>
