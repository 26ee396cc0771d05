/*
 * Contract for paged tax transactions, with separate callbacks for the first set and later sets,
 * and for each of these coming back empty.
 */
package com.taltevio.smartbanking.mvp.views;

import androidx.annotation.NonNull;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.retrofit.model.TaxTransaction;

import java.util.List;

public interface TaxTransactionView extends BaseMvp.View {
    void onTransactionsReceived(@NonNull List<TaxTransaction> transactions, boolean hasMoreTransactions);

    void onNextSetReceived(@NonNull List<TaxTransaction> transactions, boolean hasMoreTransactions);

    void onNextSetEmpty();

    void onTransactionsEmpty();
}
