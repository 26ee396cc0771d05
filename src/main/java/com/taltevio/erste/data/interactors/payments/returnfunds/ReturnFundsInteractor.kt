/*
 * Declares the return-funds contract: an Interactor that maps a ReturnFundsRequest to a Single of
 * ReturnFundsResponse, both from the recallpayment models.
 */
package com.taltevio.erste.data.interactors.payments.returnfunds

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.recallpayment.ReturnFundsRequest
import com.taltevio.erste.data.models.recallpayment.ReturnFundsResponse
import io.reactivex.Single

interface ReturnFundsInteractor : Interactor<ReturnFundsRequest, Single<ReturnFundsResponse>>
