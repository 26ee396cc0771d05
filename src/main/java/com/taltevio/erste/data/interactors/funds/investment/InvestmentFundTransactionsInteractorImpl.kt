/*
 * Fetches one page of an investment fund's transactions. The request combines the fund's account
 * and code, the session client's numbers and types, and a pagination direction chosen from the
 * cursor arguments. It runs as a callback call wrapped in a Single.
 */
package com.taltevio.erste.data.interactors.funds.investment

import com.taltevio.erste.data.models.funds.PaginationDirection
import com.taltevio.erste.data.models.funds.investment.InvestFundTransactionsRequest
import com.taltevio.erste.data.models.funds.investment.InvestmentFundTransactionsResponse
import com.taltevio.erste.data.rx.RxSingleSoapCallback
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.InvestmentFund
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import javax.inject.Inject

class InvestmentFundTransactionsInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val sessionHandler: SessionHandler
) : InvestmentFundTransactionsInteractor {

    override fun getTransactions(
        fund: InvestmentFund,
        lastTransactionSald: String?,
        lastTransactionId: String?
    ): Single<InvestmentFundTransactionsResponse> {
        // Session info is read when execute runs, not on subscription.
        val client = sessionHandler.clientInfo
        val request = InvestFundTransactionsRequest().apply {
            setAccountNumber(fund.accountNumber)
            setFundCode(fund.fundNumber)
            setUserMatNumber(client.matNumberUser)
            setUserType(client.userType)
            setClientMatNumber(client.matNumberClient)
            setClientType(client.clientType)
            // Only the id picks the direction, as the pension fund list does with its date.
            if (lastTransactionId == null) {
                // First page: a saldo passed without an id is dropped, e.g. getTransactions(fund,
                // "x", null) still sends INITIAL and no cursor fields.
                setDirection(PaginationDirection.INITIAL)
            } else {
                setDirection(PaginationDirection.NEXT)
                // Both cursor fields are set even when the saldo is null, so an id alone still
                // requests NEXT.
                setLastTransactionId(lastTransactionId)
                setLastTransactionSald(lastTransactionSald)
            }
        }
        // Each subscription enqueues a new call with the same request object.
        return Single.create<InvestmentFundTransactionsResponse> { emitter ->
            bankingApiService.getInvestmentFundTransactions(request).enqueue(RxSingleSoapCallback(emitter))
        }
    }
}
