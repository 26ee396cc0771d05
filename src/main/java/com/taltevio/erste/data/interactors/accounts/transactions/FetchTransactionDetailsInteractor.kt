/*
 * Declares the interactor contract for loading one transaction's details, taking a details request
 * and returning a Single of the details response.
 */
package com.taltevio.erste.data.interactors.accounts.transactions

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsRequest
import com.taltevio.erste.data.models.accounts.transactions.TransactionDetailsResponse
import io.reactivex.Single

interface FetchTransactionDetailsInteractor : Interactor<TransactionDetailsRequest, Single<TransactionDetailsResponse>>
