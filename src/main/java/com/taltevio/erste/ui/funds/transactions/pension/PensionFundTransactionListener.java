package com.taltevio.erste.ui.funds.transactions.pension;

import com.taltevio.erste.data.models.funds.pension.PensionFundTransaction;

import hr.taltevio.data.errors.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the outcome of loading pension fund transactions: the list with its forward and
 * backward strings, or a list of errors.
 */
public interface PensionFundTransactionListener {

    void onTransactionsReceived(List<PensionFundTransaction> transactions, String forward, String backward, boolean showDate);

    void onError(ArrayList<Error> errors);

}
