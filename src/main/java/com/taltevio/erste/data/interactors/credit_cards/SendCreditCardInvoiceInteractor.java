/*
 * Contract for sending a credit card invoice. It takes a SendCreditCardInvoiceRequest and yields a
 * Single of SuccessResponse.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.SuccessResponse;
import com.taltevio.erste.data.models.credit_cards.SendCreditCardInvoiceRequest;

import io.reactivex.Single;

public interface SendCreditCardInvoiceInteractor extends Interactor<SendCreditCardInvoiceRequest, Single<SuccessResponse>> {
}
