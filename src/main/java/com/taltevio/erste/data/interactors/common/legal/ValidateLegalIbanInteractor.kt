package com.taltevio.erste.data.interactors.common.legal

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.validateiban.ValidateLegalIbanResponse
import ja.v_2

/**
 * Interactor for validating legal IBAN
 */
interface ValidateLegalIbanInteractor : Interactor<String, v_2<ValidateLegalIbanResponse>>
