package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import ja.v_2;

import java.util.List;

public class FetchUnpaidCreditCardInvoicesInteractorImpl implements FetchUnpaidCreditCardInvoicesInteractor {

    private final BankingApiService bankingApiService;

    /**
     * Package-private, so code outside this package gets instances only through the factory.
     */
    FetchUnpaidCreditCardInvoicesInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    @Override
    public v_2<List<CreditCardInvoiceResource>> execute(final Void data) {
        // Ignores its argument and forwards straight to the service, caching nothing between
        // calls.
        return bankingApiService.fetchUnpaidCreditCardInvoices();
    }

}
