package com.taltevio.erste.ui.accounts.creditcard.preview;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * The activity serves as its own View. Errors go to an ErrorHandlerDelegate that wraps that
 * activity.
 */
public class CreditCardAccountPreviewModule {

    public CreditCardAccountPreviewMvp.Presenter presenter(CreditCardAccountPreviewPresenter presenter) {
        return presenter;
    }

    public CreditCardAccountPreviewMvp.View view(CreditCardAccountPreviewActivity activity) {
        return activity;
    }

    public BaseMvp.ErrorListener errorListener(CreditCardAccountPreviewActivity activity) {
        // Each call builds a new delegate, so listeners are not shared between activity instances.
        return new ErrorHandlerDelegate(activity);
    }
}
