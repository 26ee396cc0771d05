package com.taltevio.erste.ui.token.activation.credentials;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * Exposes the activity as the View and the activity Context, and exposes the concrete presenter as
 * the Presenter interface.
 */
public class SetTokenCredentialsModule {

    public SetTokenCredentialsMvp.View view(SetTokenCredentialsActivity activity) {
        return activity;
    }

    @ActivityContext
    public Context context(SetTokenCredentialsActivity activity) {
        return activity;
    }

    public SetTokenCredentialsMvp.Presenter presenter(SetTokenCredentialsPresenter presenter) {
        return presenter;
    }

    public BaseMvp.ErrorListener errorListener(SetTokenCredentialsActivity activity) {
        // Each call wraps the activity in a new delegate.
        return new ErrorHandlerDelegate(activity);
    }
}
