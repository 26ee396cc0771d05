/*
 * Holds the Dagger bindings for the one-time-password screen. The activity serves as the MVP view,
 * the error listener is an ErrorHandlerDelegate wrapping the activity, and the presenter interface
 * is backed by TokenOneTimePasswordPresenter.
 */
package com.taltevio.erste.ui.token.otp;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class TokenOneTimePasswordModule {

    @Provides
    public TokenOneTimePasswordMvp.View view(TokenOneTimePasswordActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenOneTimePasswordActivity view) {
        return new ErrorHandlerDelegate(view);
    }

    @Provides
    public TokenOneTimePasswordMvp.Presenter presenter(TokenOneTimePasswordPresenter presenter) {
        return presenter;
    }
}
