package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.whitelist.WhitelistTransaction
import ja.v_2

/**
 * Takes no input, hence Unit, and yields a list of WhitelistTransaction.
 */
interface FetchWhitelistTransactionHistoryInteractor :
    Interactor<Unit, v_2<List<WhitelistTransaction>>>
