/*
 * Declares the payment-order filter contract as an Interactor that takes a
 * PaymentOrdersFilterRequest and yields a Single of the filtered response.
 */
package com.taltevio.erste.data.interactors.payments

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterRequest
import com.taltevio.erste.data.models.payments.PaymentOrdersFilterResponse
import io.reactivex.Single

interface PaymentOrderFilterInteractor : Interactor<PaymentOrdersFilterRequest, Single<PaymentOrdersFilterResponse>>
