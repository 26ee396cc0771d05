package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.managers.StorageManager
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractSigningRequest
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Takes no input; emits the contract still to be signed, saved as a PDF file.
 */
class FetchInvestmentFundsUnsignedContractInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val storageManager: StorageManager
) : Interactor<Unit, Single<File>> {

    override fun execute(param: Unit): Single<File> =
        bankingApiService.fetchInvestmentFundsUnsignedContract(
            InvestmentFundsContractSigningRequest(
                userId = sessionHandler.clientInfo.serviceId,
                action = InvestmentFundsContractSigningRequest.ACTION_UNSIGNED
            )
        ).map { storageManager.save(it.bytes(), PDF_FILENAME) }

    companion object {
        /**
         * Kept apart from the signed contract's name, so the two never overwrite each other.
         */
        private const val PDF_FILENAME: String = "fondovi-ugovor-nepotpisan.pdf"
    }
}
