/*
 * Tells Dagger how to satisfy the selection screen's dependencies: the presenter interface by the
 * concrete presenter, the View interface by the activity itself, and the error listener by a new
 * ErrorHandlerDelegate wrapped around that activity.
 */
package com.taltevio.erste.ui.login.selection;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class LoginMethodSelectionModule {

    @Provides
    public LoginMethodSelectionMvp.Presenter presenter(LoginMethodSelectionPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public LoginMethodSelectionMvp.View view(LoginMethodSelectionActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(LoginMethodSelectionActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }
}
