/*
 * Defines the contract for submitting a retail payment order from a RetailHub1Request, reporting
 * the outcome to a listener rather than returning it.
 */
package com.taltevio.smartbanking.mvp.interactors

import com.taltevio.erste.data.interactors.BaseInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.requests.RetailHub1Request
import com.taltevio.smartbanking.retrofit.model.response.RetailHub1Response

interface CreateRetailPaymentInteractor: BaseInteractor {

    fun processPaymentOrder(request: RetailHub1Request, listener: ResponseListener<RetailHub1Response>)
}
