package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest
import com.taltevio.erste.data.models.whitelist.ManageWhitelistResponse
import ja.v_2

/**
 * Sends a ManageWhitelistRequest and yields its ManageWhitelistResponse.
 */
interface ManageWhitelistInteractor :
    Interactor<ManageWhitelistRequest, v_2<ManageWhitelistResponse>>
