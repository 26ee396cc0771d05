package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;

import ja.v_2;

import java.util.List;

/**
 * Takes no input, so callers pass null; the result lists unpaid invoices.
 */
public interface FetchUnpaidCreditCardInvoicesInteractor extends Interactor<Void, v_2<List<CreditCardInvoiceResource>>> {
}
