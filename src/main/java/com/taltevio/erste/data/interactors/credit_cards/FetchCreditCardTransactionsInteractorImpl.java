/*
 * Turns a transactions request into a BankingApiService call. The party, card and invoice ids are
 * each converted by getIdAsString, the page is forwarded unchanged, and the service's Single is
 * returned directly.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsRequest;
import com.taltevio.erste.data.models.credit_cards.CreditCardTransactionsResponse;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import io.reactivex.Single;
import javax.inject.Inject;

public class FetchCreditCardTransactionsInteractorImpl implements FetchCreditCardTransactionsInteractor {

    private final BankingApiService bankingApiService;

    @Inject
    FetchCreditCardTransactionsInteractorImpl(final BankingApiService bankingApiService) {
        this.bankingApiService = bankingApiService;
    }

    // A zero id means "not set" and is sent as null
    private String getIdAsString(long id) {
        // For example, 42 becomes "42" and -5 becomes "-5"; only exactly 0 maps to null.
        return id != 0 ? String.valueOf(id) : null;
    }

    @Override
    public Single<CreditCardTransactionsResponse> execute(final CreditCardTransactionsRequest data) {
        // Arguments go in the order party, card, invoice, then page; all three ids are Strings
        // here, so swapping two of them would still compile.
        return bankingApiService.fetchCreditCardTransactions(
                        getIdAsString(data.getPartyId()),
                        getIdAsString(data.getCardId()),
                        getIdAsString(data.getInvoiceId()),
                        data.getPage()
        );
    }

}
