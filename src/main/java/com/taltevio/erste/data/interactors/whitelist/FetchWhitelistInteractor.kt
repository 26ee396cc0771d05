package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.whitelist.FetchWhitelistRequest
import com.taltevio.erste.data.models.whitelist.FetchWhitelistResponse
import ja.v_2

/**
 * Fetches one page of whitelist entries described by a FetchWhitelistRequest.
 */
interface FetchWhitelistInteractor :
    Interactor<FetchWhitelistRequest, v_2<FetchWhitelistResponse>>
