/*
 * Downloads the signed funds contract for the session's serviceId and writes its bytes through
 * StorageManager, emitting the saved File.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract

import com.taltevio.erste.data.managers.StorageManager
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Saving runs inside map, on whichever thread the service's Single emits, and an exception thrown
 * while saving fails the Single.
 */
class FetchInvestmentFundsContractInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler,
    private val storageManager: StorageManager
) : FetchInvestmentFundsContractInteractor {

    /**
     * The body holds the PDF bytes as they are saved.
     */
    override fun execute(param: Unit): Single<File> =
        bankingApiService.fetchInvestmentFundsContract(sessionHandler.clientInfo.serviceId)
            .map { storageManager.save(it.bytes(), PDF_FILENAME) }

    companion object {
        /**
         * The name is fixed, so every download is saved under the same name; the unsigned contract
         * uses its own name.
         */
        private const val PDF_FILENAME: String = "fondovi-ugovor.pdf"
    }
}
