/*
 * Contract for fetching one page of the whitelist, mapping a FetchWhitelistRequest to a Single of
 * FetchWhitelistResponse.
 */
package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.whitelist.FetchWhitelistRequest
import com.taltevio.erste.data.models.whitelist.FetchWhitelistResponse
import io.reactivex.Single

interface FetchWhitelistInteractor :
    Interactor<FetchWhitelistRequest, Single<FetchWhitelistResponse>>
