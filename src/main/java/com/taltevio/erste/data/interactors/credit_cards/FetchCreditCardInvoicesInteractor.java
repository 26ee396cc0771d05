/*
 * Contract for loading the invoices of one card. A Long card id goes in, and a Single holding a
 * list of invoice resources comes out.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;

import io.reactivex.Single;

import java.util.List;

public interface FetchCreditCardInvoicesInteractor extends Interactor<Long, Single<List<CreditCardInvoiceResource>>> {
}
