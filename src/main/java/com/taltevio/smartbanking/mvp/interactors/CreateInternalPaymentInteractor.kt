/*
 * Defines the contract for submitting an internal payment order; the outcome reaches the caller
 * through a response listener instead of a return value.
 */
package com.taltevio.smartbanking.mvp.interactors

import com.taltevio.erste.data.interactors.BaseInteractor
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.requests.RetailInternalOrderRequest
import com.taltevio.smartbanking.retrofit.model.response.RetailInternalOrderResponse

interface CreateInternalPaymentInteractor: BaseInteractor {

    fun processPaymentOrder(request: RetailInternalOrderRequest, listener: ResponseListener<RetailInternalOrderResponse>)
}
