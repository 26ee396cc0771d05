/*
 * Fulfils the account statement contract by forwarding each request to the banking API service
 * without transforming it.
 */
package com.taltevio.erste.data.interactors.corporate.statement

import com.taltevio.erste.data.models.corporate.statement.AccountStatementRequest
import com.taltevio.erste.data.models.corporate.statement.AccountStatementResponse
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

internal class AccountStatementInteractorImpl @Inject constructor(private val bankingApiService: BankingApiService) : AccountStatementInteractor {
    /**
     * The request object is passed as is, and any network failure reaches callers as the error of
     * the Single.
     */
    override fun execute(param: AccountStatementRequest): Single<AccountStatementResponse> =
        bankingApiService.getAccountStatement(param)
}
