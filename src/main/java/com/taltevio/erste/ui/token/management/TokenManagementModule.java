package com.taltevio.erste.ui.token.management;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * Exposes the activity as view, context and error-listener source, and the presenter
 * implementation as the contract type.
 */
public class TokenManagementModule {

    public TokenManagementMvp.Presenter presenter(TokenManagementPresenter presenter) {
        return presenter;
    }

    public TokenManagementMvp.View view(TokenManagementActivity activity) {
        return activity;
    }

    public BaseMvp.ErrorListener errorListener(TokenManagementActivity activity) {
        // A new ErrorHandlerDelegate is created on every call.
        return new ErrorHandlerDelegate(activity);
    }

    @ActivityContext
    public Context context(TokenManagementActivity activity) {
        return activity;
    }

}
