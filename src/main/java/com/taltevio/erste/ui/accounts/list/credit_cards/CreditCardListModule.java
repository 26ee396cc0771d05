package com.taltevio.erste.ui.accounts.list.credit_cards;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * view returns the activity itself and presenter returns its argument. errorListener builds a new
 * ErrorHandlerDelegate on every call.
 */
public class CreditCardListModule {

    public CreditCardListMvp.View view(CreditCardListActivity activity) {
        return activity;
    }

    public CreditCardListMvp.Presenter presenter(CreditCardListPresenter presenter) {
        return presenter;
    }

    public BaseMvp.ErrorListener errorListener(CreditCardListActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }
}
