/*
 * Supplies this screen's bindings: CreditCardInvoiceDetailsPresenter serves the presenter
 * interface, and the activity serves the View and backs the error listener.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.invoices.details;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

import dagger.Module;
import dagger.Provides;

@Module
public class CreditCardInvoiceDetailsModule {

    @Provides
    public CreditCardInvoiceDetailsMvp.Presenter presenter(CreditCardInvoiceDetailsPresenter presenter) {
        return presenter;
    }

    /**
     * Builds a new ErrorHandlerDelegate around the activity each time it is requested.
     */
    @Provides
    public BaseMvp.ErrorListener errorListener(CreditCardInvoiceDetailsActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public CreditCardInvoiceDetailsMvp.View view(CreditCardInvoiceDetailsActivity activity) {
        return activity;
    }

}
