/*
 * Contract for loading unpaid credit card invoices. It takes no input, typed Void, and yields a
 * Single holding a list of invoice resources.
 */
package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;

import io.reactivex.Single;

import java.util.List;

public interface FetchUnpaidCreditCardInvoicesInteractor extends Interactor<Void, Single<List<CreditCardInvoiceResource>>> {
}
