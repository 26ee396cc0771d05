/*
 * Contract for paged loading of a pension fund's transactions, delivered to a listener, with a way
 * to stop the pending load.
 */
package com.taltevio.erste.data.interactors.funds.pension;

import com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionListener;
import com.taltevio.smartbanking.retrofit.model.PensionFund;

public interface PensionFundTransactionsInteractor {

    void cancel();

    void getTransactions(PensionFund fund, String lastTransactionDate, String lastTransactionNumber, PensionFundTransactionListener listener);
}
