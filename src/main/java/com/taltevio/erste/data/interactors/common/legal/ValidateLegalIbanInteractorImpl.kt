/*
 * Validates a legal IBAN by passing the string unchanged to BankingApiService.validateLegalIban
 * and returning its Single.
 */
package com.taltevio.erste.data.interactors.common.legal

import com.taltevio.erste.data.models.validateiban.ValidateLegalIbanResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [ValidateLegalIbanInteractor]
 *
 * @property bankingApiService Banking API service
 */
class ValidateLegalIbanInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService
) : ValidateLegalIbanInteractor {

    override fun execute(iban: String): Single<ValidateLegalIbanResponse> {
        // No trimming or format check happens here; the service receives the raw input.
        return bankingApiService.validateLegalIban(iban)
    }
}
