/*
 * Sends an invoice by email by unpacking the request into two ids for BankingApiService and
 * returning the service's Single as is.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.models.SuccessResponse;
import com.taltevio.erste.data.models.credit_cards.SendCreditCardInvoiceRequest;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class SendCreditCardInvoiceInteractorImpl implements SendCreditCardInvoiceInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    SendCreditCardInvoiceInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<SuccessResponse> execute(final SendCreditCardInvoiceRequest data) {
        // The invoice id must come first and the party id second to match the service method's
        // parameters; the request is dereferenced, so passing a null request throws here.
        return bankingApiService.sendCreditCardInvoiceViaEmail(data.getInvoiceId(), data.getPartyId());
    }

}
