/*
 * Interactor contract that turns a ManageWhitelistRequest into a Single of
 * ManageWhitelistResponse.
 */
package com.taltevio.erste.data.interactors.whitelist

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.whitelist.ManageWhitelistRequest
import com.taltevio.erste.data.models.whitelist.ManageWhitelistResponse
import io.reactivex.Single

interface ManageWhitelistInteractor :
    Interactor<ManageWhitelistRequest, Single<ManageWhitelistResponse>>
