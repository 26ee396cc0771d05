/*
 * Loads invoices for one card by passing the card id to BankingApiService and returning the
 * service's Single as is.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;

import java.util.List;
import javax.inject.Inject;

public class FetchCreditCardInvoicesInteractorImpl implements FetchCreditCardInvoicesInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    FetchCreditCardInvoicesInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public Single<List<CreditCardInvoiceResource>> execute(final Long cardId) {
        // The Long is forwarded unchanged, with no check for null or zero, so any such value
        // reaches the service untouched.
        return bankingApiService.fetchCreditCardInvoices(cardId);
    }

}
