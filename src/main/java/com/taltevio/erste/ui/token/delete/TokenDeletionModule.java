package com.taltevio.erste.ui.token.delete;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * Binds the activity as the view and the concrete presenter as its interface. Each errorListener
 * call creates a new ErrorHandlerDelegate.
 */
public class TokenDeletionModule {

    public TokenDeletionMvp.View view(TokenDeletionActivity activity) {
        return activity;
    }

    public TokenDeletionMvp.Presenter presenter(TokenDeletionPresenter presenter) {
        return presenter;
    }

    public BaseMvp.ErrorListener errorListener(TokenDeletionActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }
}
