/*
 * Dagger module for the deletion screen. It binds the activity as the MVP view, the concrete
 * presenter as the presenter interface, and wraps the activity in an ErrorHandlerDelegate to act
 * as the error listener.
 */
package com.taltevio.erste.ui.token.delete;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class TokenDeletionModule {

    @Provides
    public TokenDeletionMvp.View view(TokenDeletionActivity activity) {
        return activity;
    }

    @Provides
    public TokenDeletionMvp.Presenter presenter(TokenDeletionPresenter presenter) {
        return presenter;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenDeletionActivity activity) {
        // A new delegate is created on each request, so this binding does not share one listener
        // instance.
        return new ErrorHandlerDelegate(activity);
    }
}
