/*
 * Declares the account statement contract: an AccountStatementRequest goes in, and a Single yields
 * the AccountStatementResponse.
 */
package com.taltevio.erste.data.interactors.corporate.statement

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.corporate.statement.AccountStatementRequest
import com.taltevio.erste.data.models.corporate.statement.AccountStatementResponse
import io.reactivex.Single

interface AccountStatementInteractor : Interactor<AccountStatementRequest, Single<AccountStatementResponse>>
