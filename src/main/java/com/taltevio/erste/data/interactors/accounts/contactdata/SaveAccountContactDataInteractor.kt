/*
 * Declares saving account contact data, taking the token apart from the request rather than
 * through the generic Interactor contract.
 */
package com.taltevio.erste.data.interactors.accounts.contactdata

import com.taltevio.erste.data.models.accounts.contactdata.SaveAccountContactDataRequest
import io.reactivex.Single
import okhttp3.ResponseBody

interface SaveAccountContactDataInteractor {
    fun execute(token: String, request: SaveAccountContactDataRequest): Single<ResponseBody>
}
