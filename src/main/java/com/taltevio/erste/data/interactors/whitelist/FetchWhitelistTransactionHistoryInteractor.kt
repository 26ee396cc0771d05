/*
 * Contract for loading whitelist transaction history; its input is Unit, so callers supply no
 * parameters.
 */
package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import io.reactivex.Single

interface FetchWhitelistTransactionHistoryInteractor :
    Interactor<Unit, Single<List<WhitelistTransaction>>>
