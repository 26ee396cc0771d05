/*
 * Dagger module for the credit card list screen. It exposes the activity as its own
 * CreditCardListMvp.View, binds the Presenter interface to the injected CreditCardListPresenter,
 * and creates the error listener from the activity.
 */
package com.taltevio.erste.ui.accounts.list.credit_cards;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class CreditCardListModule {

    @Provides
    public CreditCardListMvp.View view(CreditCardListActivity activity) {
        return activity;
    }

    @Provides
    public CreditCardListMvp.Presenter presenter(CreditCardListPresenter presenter) {
        return presenter;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(CreditCardListActivity activity) {
        // Each call creates a new ErrorHandlerDelegate around the given activity, so no listener
        // is shared between calls.
        return new ErrorHandlerDelegate(activity);
    }
}
