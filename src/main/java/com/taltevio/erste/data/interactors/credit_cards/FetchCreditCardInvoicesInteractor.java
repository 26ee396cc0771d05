package com.taltevio.erste.data.interactors.credit_cards;

import com.taltevio.erste.data.interactors.Interactor;
import com.taltevio.erste.data.models.credit_cards.CreditCardInvoiceResource;

import ja.v_2;

import java.util.List;

/**
 * The input is the card id whose invoices are fetched, boxed as Long.
 */
public interface FetchCreditCardInvoicesInteractor extends Interactor<Long, v_2<List<CreditCardInvoiceResource>>> {
}
