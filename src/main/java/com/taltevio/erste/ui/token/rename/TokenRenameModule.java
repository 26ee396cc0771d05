/*
 * Dagger bindings for the rename screen: the presenter interface maps to TokenRenamePresenter, the
 * view interface to the activity, and the error listener to a new ErrorHandlerDelegate wrapping
 * that activity.
 */
package com.taltevio.erste.ui.token.rename;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class TokenRenameModule {

    @Provides
    public TokenRenameMvp.Presenter presenter(TokenRenamePresenter presenter) {
        return presenter;
    }

    @Provides
    public TokenRenameMvp.View view(TokenRenameActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenRenameActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

}
